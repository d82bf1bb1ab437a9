/**
 * Occupant of a slot: a table, the lane source, a person, the player or a party. Each one gets its
 * own key when made, since a slot's list (EntityList) tells its occupants apart by key.
 */
abstract class Occupant
{
	int key;
	private static int count;


	Occupant()
	{
		key = count++;
	}


	// draw at the slot
	abstract void draw( ActionSlot slot );


	abstract void reset();


	// nothing is held at this level
	void release()
	{
	}
}
