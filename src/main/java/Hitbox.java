/**
 * Axis-aligned rectangle used for overlap tests; points on either edge count as inside.
 */
class Hitbox {
    int x, y, width, height;

    public boolean contains(int x1, int y1 ){
        int x2 = x + width;
        int y2 = y + height;
        return x1 >= x && x1 <= x2 &&
            y1 >= y && y1 <= y2;
    }

    /**
     * True when any of this box's four corners lies inside h.
     */
    public boolean intersects(Hitbox h) {
        int x2 = x + width;
        int y2 = y + height;
        return h.contains(x, y  ) ||
            h.contains(x2,  y) ||
            h.contains(x, y2) ||
            h.contains(x2, y2);
    }
}
