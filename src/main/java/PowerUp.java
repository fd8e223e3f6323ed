import javax.microedition.lcdui.Graphics;

class PowerUp {
			public static final int 
	TYPE_ONE = 0x100,
	TYPE_TWO = 0x200,
	TYPE_THREE = 0x300,
	TYPE_FOUR = 0x400,
	TYPE_FIVE = 0x500,
	TYPE_SIX = 0x600,
	TYPE_SEVEN = 0x700;
	
	int type, imageIndex, lifetime;
	Hitbox bounds;
	boolean collected;
	
	private long lastUpdate = 0;
	
	
	public PowerUp(int type, int x, int y) {
		this.type = type & 0xF00;
		collected = false;
		
		bounds = new Hitbox();
		bounds.x = x; bounds.y = y;
		
		switch( this.type ) {
		case TYPE_ONE :
			imageIndex = 29; lifetime = 20;
			break;
		case TYPE_TWO :
			imageIndex = 27; lifetime = 30;
			break;
		case TYPE_THREE :
			imageIndex = 32; lifetime = 40;
			break;
		case TYPE_FOUR :
			imageIndex = 33; lifetime = 40;
			break;	
		case TYPE_FIVE :
			imageIndex = 31; lifetime = 40;
			break;
		case TYPE_SIX : 
			imageIndex = 30; lifetime = 30;
			break;
		case TYPE_SEVEN :
			imageIndex = 28; lifetime = 30;
			break;
		}
		
		bounds.width = MIDlet.sprites[imageIndex].getWidth();
		bounds.height = MIDlet.sprites[imageIndex].getHeight();
	}

	void paint(Graphics g) {
		if(collected) return;
		g.drawImage( MIDlet.sprites[imageIndex], bounds.x, bounds.y, 20);
	}
	
	
	void update() {
		if((System.currentTimeMillis() - lastUpdate) > lifetime ) {
						
			if(collected) return;
		
			if(bounds.x < 0 ) 
				{ collected = true; GameScreen.items.removeElement(this); return;}
	
		if(bounds.x < (GameScreen.player.width ) )
			if( bounds.intersects( GameScreen.player ) ) {
				GameEvents.onHit();
				GameScreen.score +=1; 
				collected = true;
				GameScreen.items.removeElement(this);
				
				switch(type) {
				case TYPE_ONE :
					GameScreen.instance.addEnergy(100-GameScreen.level);
					break;
				case TYPE_TWO :
					GameScreen.instance.addEnergy(15-GameScreen.world);
					break;
				case TYPE_THREE :
					GameScreen.moveDelay =  Math.max(10, GameScreen.moveDelay - 10);
					break;
				case TYPE_FOUR :
					GameScreen.fireDelay = Math.max(500, GameScreen.fireDelay - 50);
						break;
				case TYPE_FIVE : 
					switch(GameScreen.shotType) {
					case 16 :
						GameScreen.shotType = 32;
						break;
					case 32 :
						GameScreen.shotType = 48;
						GameScreen.ammo = Math.min(GameScreen.ammo + 1, 9 );
						break;
					case 48 :
						GameScreen.shotType = 64;
						GameScreen.ammo = Math.min(GameScreen.ammo + 1, 9 );
						break;
					case 64 :
						GameScreen.ammo = Math.min(GameScreen.ammo + 3, 9 );
						break;
					}
						break;
				case TYPE_SIX :
						GameScreen.ammo = Math.min(GameScreen.ammo + 1, 9 );
						break;
				case TYPE_SEVEN :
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
