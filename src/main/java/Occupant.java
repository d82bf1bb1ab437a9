/**
 * Occupant of a slot: a table, the lane source, a person, the player or a party. Each one gets its
 * own key when made, since a slot's list (EntityList) tells its occupants apart by key.
 */
abstract class Occupant
{
	int a;
	private static int count;


	Occupant()
	{
		a = count++;
	}


	// draw at the slot
	abstract void a( ActionSlot slot );


	abstract void reset();


	// nothing is held at this level
	void release()
	{
	}
}
