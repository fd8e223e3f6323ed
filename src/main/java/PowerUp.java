/*
 * Bonus item that drifts left one pixel per step, where a step is taken only after its type's
 * delay in milliseconds has passed. When it overlaps the player it is removed from
 * GameScreen.items and changes the player's shared state in GameScreen; leaving the left edge
 * removes it without effect.
 */
import javax.microedition.lcdui.Graphics;

class PowerUp {
			public static final int 
	TYPE_LIFE = 0x100,
	TYPE_ENERGY = 0x200,
	TYPE_SPEED = 0x300,
	TYPE_FIRE_RATE = 0x400,
	TYPE_WEAPON = 0x500,
	TYPE_ROCKET = 0x600,
	TYPE_AUTOFIRE = 0x700;
	
	int type, imageIndex, moveDelay;
	Hitbox bounds;
	boolean collected;
	
	private long lastUpdate = 0;
	
	
	public PowerUp(int type, int x, int y) {
		// Only bits 8 to 11 keep the kind, so 0x312 becomes 0x300, TYPE_SPEED; a masked value
		// matching no case leaves imageIndex and moveDelay at 0.
		this.type = type & 0xF00;
		collected = false;
		
		bounds = new Hitbox();
		bounds.x = x; bounds.y = y;
		
		switch( this.type ) {
		case TYPE_LIFE :
			imageIndex = 29; moveDelay = 20;
			break;
		case TYPE_ENERGY :
			imageIndex = 27; moveDelay = 30;
			break;
		case TYPE_SPEED :
			imageIndex = 32; moveDelay = 40;
			break;
		case TYPE_FIRE_RATE :
			imageIndex = 33; moveDelay = 40;
			break;	
		case TYPE_WEAPON :
			imageIndex = 31; moveDelay = 40;
			break;
		case TYPE_ROCKET : 
			imageIndex = 30; moveDelay = 30;
			break;
		case TYPE_AUTOFIRE :
			imageIndex = 28; moveDelay = 30;
			break;
		}
		
		bounds.width = MIDlet.sprites[imageIndex].getWidth();
		bounds.height = MIDlet.sprites[imageIndex].getHeight();
	}

	void paint(Graphics g) {
		if(collected) return;
		g.drawImage( MIDlet.sprites[imageIndex], bounds.x, bounds.y, GameScreen.ANCHOR);
	}
	
	
	void update() {
		// lastUpdate starts at 0, so the first call moves the item right away.
		if((System.currentTimeMillis() - lastUpdate) > moveDelay ) {
						
			if(collected) return;
		
			if(bounds.x < 0 ) 
				{ collected = true; GameScreen.items.removeElement(this); return;}
	
		// Overlap is only tested once the item's x is below the player's width.
		if(bounds.x < (GameScreen.player.width ) )
			if( bounds.intersects( GameScreen.player ) ) {
				GameEvents.onHit();
				GameScreen.score +=1; 
				collected = true;
				GameScreen.items.removeElement(this);
				
				switch(type) {
				case TYPE_LIFE :
					GameScreen.instance.addEnergy(100-GameScreen.level);
					break;
				case TYPE_ENERGY :
					GameScreen.instance.addEnergy(15-GameScreen.world);
					break;
				case TYPE_SPEED :
					// Each pickup shortens the move delay by 10 down to a floor of 10, so 15
					// becomes 10.
					GameScreen.moveDelay =  Math.max(10, GameScreen.moveDelay - 10);
					break;
				case TYPE_FIRE_RATE :
					GameScreen.fireDelay = Math.max(500, GameScreen.fireDelay - 50);
						break;
				case TYPE_WEAPON : 
					// Weapon pickups step basic to double to triple to bonus shots; the last two
					// steps and any later pickup also add ammo, capped at 9.
					switch(GameScreen.shotType) {
					case Shot.TYPE_BASIC :
						GameScreen.shotType = Shot.TYPE_DOUBLE;
						break;
					case Shot.TYPE_DOUBLE :
						GameScreen.shotType = Shot.TYPE_TRIPLE;
						GameScreen.ammo = Math.min(GameScreen.ammo + 1, 9 );
						break;
					case Shot.TYPE_TRIPLE :
						GameScreen.shotType = Shot.TYPE_BONUS;
						GameScreen.ammo = Math.min(GameScreen.ammo + 1, 9 );
						break;
					case Shot.TYPE_BONUS :
						GameScreen.ammo = Math.min(GameScreen.ammo + 3, 9 );
						break;
					}
						break;
				case TYPE_ROCKET :
						GameScreen.ammo = Math.min(GameScreen.ammo + 1, 9 );
						break;
				case TYPE_AUTOFIRE :
						GameScreen.autoFire = Math.min(GameScreen.autoFire + 1, 9 );
						GameScreen.fireReady = true;
						GameScreen.decayTimer = System.currentTimeMillis();
						break;
						
				}
				return;
			}
			
			bounds.x -= 1;
			
			lastUpdate = System.currentTimeMillis();
		}
		
	
	}
}
