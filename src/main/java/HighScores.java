/*
 * Keeps the top three scores in parallel arrays indexed by rank and stores them in an RMS record
 * store, one record each. A record holds an int level, an int score and a UTF name, in that order.
 * The constructor fills placeholder defaults, then loads the records in score order, using this
 * class as the comparator. If loading fails, it writes three placeholder records. addScore changes
 * only the arrays, and saveRecords writes them back over the record ids kept in recordIds.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class HighScores implements RecordComparator
{
    /**
     * Record-store ids by rank, filled by loadRecords or createRecords and used by saveRecords to
     * overwrite the matching record.
     */
    public int[] recordIds = new int[3];

    public String[] names = new String[3];

    public int[] scores = new int[3];

    public int[] levels = new int[3];

    public HighScores() 
    {
    	resetDefaults();
    	if (loadRecords() == false) {
    		createRecords();
    	}
    }

    /**
     * Skips the leading level int and compares the score int, returning 1 when the first is lower,
     * so the enumeration runs from highest score to lowest. A record that fails to read counts as
     * score 0.
     */
    public int compare(byte[] object1, byte[] object2) 
    {
        int i1 = 0;
        int i2 = 0;
    	DataInputStream in= new DataInputStream(new ByteArrayInputStream(object1));
		
		try {
			in.readInt(); // level
			i1 = in.readInt();

			in.close();
		} catch (Exception e) {
			in = null;
		}
    	in= new DataInputStream(new ByteArrayInputStream(object2));
		
		try {
			in.readInt(); // level
			i2 = in.readInt();
	
			in.close();
		} catch (Exception e) {
			in = null;
		}
		if (i1 == i2) return 0;
		if (i1 < i2) return 1;
		return -1;
    }
    
	public void resetDefaults() {
		for (int i = 0;i<3;i++)	{
			names[i]="???";
			scores[i]=0;
			levels[i]=0;
		}		
	}
	private static void closeStore(RecordStore r) {
		if (r!=null) {
			try {
				r.closeRecordStore();
			} catch (Exception e) {}
		}
	}
	private void createRecords() {
		RecordStore r = null;
		try {
			r = RecordStore.openRecordStore(Constants.recordStoreName, true);
		
			// Placeholders are added only to an empty store, so a repeated call does not create
			// duplicates.
			if (r.getNumRecords()==0) {
				//add empty records
				
				for (int i=0;i<3;i++) {

					ByteArrayOutputStream o;
					DataOutputStream dos;

					o = new ByteArrayOutputStream();
					dos = new DataOutputStream(o);				
					
					dos.writeInt(levels[i]);
					dos.writeInt(scores[i]);
					dos.writeUTF(names[i]);
					
					// The placeholders come from the defaults set by resetDefaults, so each stores
					// level 0, score 0 and the "???" name.
					recordIds[i]=r.addRecord(o.toByteArray(),0,o.toByteArray().length);
				}		
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeStore(r);
		}
	}
	
//loads records from the recordstore
	public boolean loadRecords() {
		RecordStore r = null;
		try {
			r = RecordStore.openRecordStore(Constants.recordStoreName, false);
		
			// Passing this object as the comparator makes index 0 the best score, matching the
			// rank order addScore and formatEntry expect.
			RecordEnumeration re = r.enumerateRecords(null, this, false);
			int index = 0;
			while (re.hasNextElement()) {
				recordIds[index] = re.nextRecordId();
				
				byte[] aRecord = r.getRecord(recordIds[index]);
				
				DataInputStream in= new DataInputStream(new ByteArrayInputStream(aRecord));
				
				levels[index]=in.readInt();
				scores[index]=in.readInt();
				names[index]=in.readUTF();
				
				index ++;						
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A false result, for example when the store does not exist yet because it was opened
			// without create, makes the constructor call createRecords.
			return false;
		} finally {
			closeStore(r);
		}
		return true;
	}

	public void saveRecords() {
		RecordStore r = null;
		try {
			r = RecordStore.openRecordStore(Constants.recordStoreName, false);
		
			for (int i=0;i<3;i++) { 
				ByteArrayOutputStream o;
				DataOutputStream dos;

				o = new ByteArrayOutputStream();
				dos = new DataOutputStream(o);				
				
				dos.writeInt(levels[i]);
				dos.writeInt(scores[i]);
				dos.writeUTF(names[i]);
				
				// Each rank overwrites the record whose id loadRecords or createRecords stored, so
				// the store ends up in the same order as the arrays.
				r.setRecord(recordIds[i],o.toByteArray(),0,o.toByteArray().length);
			}
		} catch (Exception e) {
			System.err.println("***err saving rs");
			e.printStackTrace();
		} finally {
			closeStore(r);
		}
	}

//is score new highscore or not?
	public boolean isHighScore(int score) {
		// The value must beat the third place strictly, so a tie with third place is not a high
		// score.
		return score>scores[2]; 
	}
	
    /**
     * Finds the first rank with a lower score, shifts the entries from there down by one and drops
     * the old third. With scores 90, 50, 20 and a new 60, insertPos is 1, slot 1 is copied into
     * slot 2 and the result is 90, 60, 50. saveRecords must be called separately to persist it.
     */
    public void addScore(String name,int score,int level) { 
    	if (isHighScore(score)) {
    		int insertPos = -1;
    		System.err.println("!isNew");
    		for (int k=0; k < 3; k++) {
    			System.err.print("name= "+names[k]);
    			System.err.print("score="+scores[k]);
    			System.err.print("level="+levels[k]);
    			System.err.println("");
    		}
    		for (int i=0; i < 3; i++) {
    			if (score>scores[i]) {
    				System.err.println("best of "+i);
    				insertPos = i;
    				break;
    			}
    		}
    		for (int i=1; i>=insertPos; i--) {
    			System.err.println("i="+i);
    			names[i+1]=names[i];
    			scores[i+1]=scores[i];
    			levels[i+1]=levels[i];
    		}
    		names[insertPos] = name; 
    		scores[insertPos] = score; 
			levels[insertPos] = level;
    	}
    } 
    
    /**
     * Pads the name to 3 characters with leading spaces, the score to 4 digits and the level to 2
     * with zeros. Longer values are not cut. For rank 0 with name AB, score 75 and level 3 the
     * result is "1. AB:0075-L03".
     */
    public String formatEntry(int index) {
    	String s;

    	String name = names[index];
    	String i = ""+scores[index];
    	String l = ""+levels[index];
    	for (int z = name.length();z<3;z++) {
    		name = " "+name;
    	}
    	for (int z = i.length();z<4;z++) {
    		i = "0"+i;
    	}
    	for (int z = l.length();z<2;z++) {
    		l = "0"+l;
    	}
    	
    	s = ""+(index+1)+"."+name+":"+i+"-L"+l;
    	
		return s;
    }
}
