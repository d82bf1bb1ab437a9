/**
 * The parties of the day (the readable code calls it sequences), found by key; the selected one
 * is the party at the head of the waiting line.
 */
final class SequenceList extends h
{
	private EntityList items = new EntityList( 24 );
	private ap selected;


	final void add( ap party )
	{
		items.add( party );
	}


	final h get( int key )
	{
		for( int n = 0; n < items.count; n++ )
			if( items.items[ n ].a == key )
				return items.items[ n ];
		return null;
	}


	final ap b_3()
	{
		return selected;
	}


	// draws the selected party's hearts
	final void a( aj slot )
	{
		if( selected != null )
			selected.a( slot );
	}


	final void reset()
	{
		items.clear();
		selected = null;
	}


	final void select( ap party )
	{
		throw new UnsupportedOperationException( "issue 9: select a party" );
	}


	final int count( int type )
	{
		throw new UnsupportedOperationException( "issue 9: count parties" );
	}


	final void a_3()
	{
		throw new UnsupportedOperationException( "issue 9: next party" );
	}
}
