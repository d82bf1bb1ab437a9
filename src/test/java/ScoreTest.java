import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The high-score walk f(type, score) over a half of ten entries, stored doubled: a score takes the
 * slot under the last entry that holds at least as much, the entries under it move down a slot
 * and the last one drops out; a score not above the last entry is not ranked.
 */
public class ScoreTest extends Statics
{
	@Test
	public void aScoreRanksUnderTheLastEntryThatHoldsAsMuch() throws Exception
	{
		// the rush's default table (0..9), and the campaign's (10..19) left empty
		int[] rush = { 2000, 1700, 1500, 1300, 1100, 900, 700, 500, 300, 100 };
		int[] scores = new int[ 20 ];
		String[] names = new String[ 20 ];
		for( int i = 0; i < 10; i++ )
		{
			scores[ i ] = rush[ i ] << 1;
			names[ i ] = "n" + i;
		}
		set( "k_4", scores );
		set( "c_8", names );

		// above the last entry only: it takes the last slot
		assertEquals( 9, AppTHQDash.f( 1, 118 ) );
		assertEquals( 236, scores[ 9 ] );
		assertEquals( 600, scores[ 8 ] );
		// a tie with the last entry is not ranked, nor is a lower score
		assertEquals( -1, AppTHQDash.f( 1, 118 ) );
		assertEquals( -1, AppTHQDash.f( 1, 50 ) );
		// between two entries: those under it move down with their names
		assertEquals( 3, AppTHQDash.f( 1, 1400 ) );
		assertEquals( 2800, scores[ 3 ] );
		assertEquals( 2600, scores[ 4 ] );
		assertEquals( "n3", names[ 4 ] );
		assertEquals( 600, scores[ 9 ] );
		assertEquals( "n8", names[ 9 ] );
		// the campaign ranks in its own half, the rush's is left as it is
		assertEquals( 0, AppTHQDash.f( 0, 10 ) );
		assertEquals( 20, scores[ 10 ] );
		assertEquals( 4000, scores[ 0 ] );
	}
}
