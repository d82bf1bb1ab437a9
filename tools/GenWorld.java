/*
 * Writes "ArrayContentGenerator": the one map of the 448x548 world that load step 8 reads into
 * the statics of ActionTable and that World builds each day from.
 * Run: java tools/GenWorld.java src/main/resources
 *
 * Layout: chunks of [u16 length][bytes], ended by a u16 0. Chunks 0..6 hold an s32 count and that
 * many s32, chunk 7 an s32 count and that many s64 (all big-endian):
 *   0 ActionTable.slotData     slot rows, 8 ints a slot: key, phase, x, y, four parameters
 *   1 ActionTable.viewOffsets  camera offsets, triples: key, dx, dy (added to the slot's place when the view goes there)
 *   2..6 ActionTable.groupIndices[0..4], path groups: slot keys in walking order
 *   7 ActionTable.seatOffsets  seat offsets, x << 32 | y, for facing q(e) 0..7 times seats 0..2
 *
 * Phases (ActionTable.rebuild, ActionTable.drawCells): 0 a table when the day's stage table in
 * ActionTable names the key (29,
 * 30, 32..38), otherwise hidden; 1 a place to stand (48 is where the player starts), or a
 * decoration: AppTHQDash.b(ActionSlot) draws parameter 0 as its frame group, with parameter 3 >= 0 only
 * once that upgrade is owned or while it is previewed (slots are drawn in this order, so the
 * floor comes first); 3 the lane
 * source's counter; 8 the door (tile 21); 9 the lane source's four items (parameter 0 = lane);
 * 10 the waiting line (parameter 0 = place, 0 = head, key 25); 11 the order of the party at the
 * head (parameter 0 = member). Upgrades 0..10 look at keys 34, 28, 28, 31, 32, 59, 27, 27, 27,
 * 27, 59 (ActionTable.getSequenceSlot(i)); their decorations stand near those places (upgrades 8 and
 * 9, the tray, have none).
 *
 * Per-day values, for tools/GenTables.java (World reads them through AppTHQDash.b(table, row, col)):
 * table 10, 16 rows (days 0..15), 6 columns, widths 1, 2, 1, 2, 1, 2:
 *   tables, length in ticks, kind (1 upgrade day, 2 story day), goal, parties, ticks between parties
 *   { 2,  900, 2,   60,  2, 300 }, { 2, 1000, 2,  150,  5, 180 }, { 3, 1000, 1,  200,  6, 170 },
 *   { 3, 1100, 0,  260,  7, 160 }, { 4, 1100, 1,  320,  8, 150 }, { 4, 1200, 2,  380,  9, 140 },
 *   { 4, 1200, 1,  440, 10, 130 }, { 5, 1300, 0,  500, 11, 125 }, { 5, 1300, 1,  560, 12, 120 },
 *   { 5, 1400, 2,  620, 13, 115 }, { 6, 1400, 1,  700, 14, 110 }, { 6, 1500, 0,  780, 15, 105 },
 *   { 6, 1500, 1,  860, 16, 100 }, { 6, 1600, 2,  940, 17,  95 }, { 6, 1600, 1, 1020, 18,  90 },
 *   { 6, 1700, 2, 1100, 20,  85 }
 * Row 0 is also the tutorial's: its steps 14..17 wait for the day's second party to walk out of
 * the line unhappy, so it has exactly two parties, the second 300 ticks after the first (in the
 * tutorial once the first has gone) and so a goal of 60 that two parties can reach.
 * table 11, 6 rows, 1 column, width 1: the day of story scene 0..5: 0, 1, 5, 9, 13, 14
 */
import java.io.IOException;

public class GenWorld
{
	static final int[][] SLOTS = {
		// floor, the lane source's base under its items, the counter's tile, the extra table area
		// (drawn from 4 tables on), the waiting line's mat
		{ 22, 1, 0, 0, 13, -1, 0, -1 },
		{ 24, 1, 38, 84, 16, -1, 0, -1 },
		{ 10, 1, 85, 140, 14, -1, 0, -1 },
		{ 23, 1, 224, 470, 20, -1, 0, -1 },
		{ 26, 1, 400, 24, 15, -1, 0, -1 },
		// upgrade decorations: frame group, -1, variant 0, upgrade
		{ 49, 1, 110, 320, 17, -1, 0, 0 },
		{ 50, 1, 190, 262, 18, -1, 0, 1 },
		{ 51, 1, 258, 262, 19, -1, 0, 2 },
		{ 52, 1, 224, 452, 41, -1, 0, 3 },
		{ 53, 1, 40, 400, 42, -1, 0, 4 },
		{ 54, 1, 30, 520, 48, -1, 0, 5 },
		{ 55, 1, 20, 150, 49, -1, 0, 6 },
		{ 56, 1, 160, 150, 50, -1, 0, 7 },
		{ 57, 1, 90, 520, 48, -1, 0, 10 },
		// lane source: four items on the counter, and the counter where the player takes them
		{ 0, 9, 40, 110, 0, -1, 0, -1 },
		{ 1, 9, 70, 110, 1, -1, 0, -1 },
		{ 2, 9, 100, 110, 2, -1, 0, -1 },
		{ 3, 9, 130, 110, 3, -1, 0, -1 },
		{ 4, 3, 85, 150, -1, -1, 0, -1 },
		// the order of the party at the head of the line
		{ 5, 11, 195, 150, 0, -1, 0, -1 },
		{ 6, 11, 215, 138, 1, -1, 0, -1 },
		{ 7, 11, 235, 150, 2, -1, 0, -1 },
		// door, top right
		{ 9, 8, 420, 8, -1, -1, 0, -1 },
		// waiting line: head 25, then along y 170 to the right and up x 420 to the door
		{ 25, 10, 273, 170, 0, -1, 0, -1 },
		{ 11, 10, 301, 170, 1, -1, 0, -1 },
		{ 12, 10, 329, 170, 2, -1, 0, -1 },
		{ 13, 10, 357, 170, 3, -1, 0, -1 },
		{ 14, 10, 385, 170, 4, -1, 0, -1 },
		{ 15, 10, 413, 170, 5, -1, 0, -1 },
		{ 16, 10, 420, 144, 6, -1, 0, -1 },
		{ 17, 10, 420, 120, 7, -1, 0, -1 },
		{ 18, 10, 420, 96, 8, -1, 0, -1 },
		{ 19, 10, 420, 72, 9, -1, 0, -1 },
		{ 20, 10, 420, 48, 10, -1, 0, -1 },
		{ 21, 10, 420, 24, 11, -1, 0, -1 },
		// tables; which ones stand on a day comes from the stage tables in ActionTable
		{ 29, 0, 147, 290, -1, -1, 0, -1 },
		{ 30, 0, 302, 290, -1, -1, 0, -1 },
		{ 32, 0, 87, 380, -1, -1, 0, -1 },
		{ 33, 0, 363, 380, -1, -1, 0, -1 },
		{ 34, 0, 157, 350, -1, -1, 0, -1 },
		{ 35, 0, 292, 350, -1, -1, 0, -1 },
		{ 36, 0, 192, 500, -1, -1, 0, -1 },
		{ 37, 0, 252, 500, -1, -1, 0, -1 },
		{ 38, 0, 225, 440, -1, -1, 0, -1 },
		// places to stand: upgrade views, the aisle, the way out, the player's start
		{ 27, 1, 100, 175, -1, -1, 0, -1 },
		{ 28, 1, 224, 280, -1, -1, 0, -1 },
		{ 31, 1, 224, 420, -1, -1, 0, -1 },
		{ 59, 1, 60, 500, -1, -1, 0, -1 },
		{ 40, 1, 224, 230, -1, -1, 0, -1 },
		{ 41, 1, 224, 320, -1, -1, 0, -1 },
		{ 42, 1, 224, 400, -1, -1, 0, -1 },
		{ 44, 1, 440, 230, -1, -1, 0, -1 },
		{ 45, 1, 440, 30, -1, -1, 0, -1 },
		{ 48, 1, 120, 220, -1, -1, 0, -1 },
	};

	// the view looks above the player, whose figure and stack reach 82 pixels up
	static final int[] CAMERA = { 48, 0, -40, 27, 0, -40 };

	static final int[][] GROUPS = {
		// 0: in at the door, along the line to its head
		{ 9, 21, 20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 25 },
		// 1: from the aisle out at the door
		{ 40, 44, 45, 9 },
		// 2: the aisle from top to bottom
		{ 40, 41, 42 },
		// 3, 4: none in this map
		{},
		{},
	};

	// seats 0, 1 behind the table and 2 in front; facings that look left (q 4..7) mirror them
	static long[] seats()
	{
		long[] out = new long[ 24 ];
		int[] x = { -22, 22, 0 };
		int[] y = { -14, -14, 16 };
		for( int q = 0; q < 8; q++ )
			for( int s = 0; s < 3; s++ )
				out[ q * 3 + s ] = (long) ( q < 4 ? x[ s ] : -x[ s ] ) << 32 | ( y[ s ] & 0xFFFFFFFFL );
		return out;
	}

	// a chunk as the loader reads it: s32 count, then the values
	static Out chunk( int[] values ) throws IOException
	{
		Out c = new Out().s32( values.length );
		for( int n = 0; n < values.length; n++ )
			c.s32( values[ n ] );
		return c;
	}

	public static void main( String[] args ) throws IOException
	{
		Out out = new Out();
		int[] rows = new int[ SLOTS.length * 8 ];
		for( int n = 0; n < SLOTS.length; n++ )
			System.arraycopy( SLOTS[ n ], 0, rows, n * 8, 8 );
		out.chunk( chunk( rows ) ).chunk( chunk( CAMERA ) );
		for( int g = 0; g < 5; g++ )
			out.chunk( chunk( GROUPS[ g ] ) );
		long[] seats = seats();
		Out c = new Out().s32( seats.length );
		for( int n = 0; n < seats.length; n++ )
			c.s64( seats[ n ] );
		out.chunk( c ).s16( 0 ).save( args[ 0 ], "ArrayContentGenerator" );
	}
}
