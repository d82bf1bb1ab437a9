import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/*
 * Writes the data that drives the screens: /dbmeta and /db (the tables AppTHQDash reads through
 * b(table, row, col)), styles, the strings en, fr, it, de, es (from tools/strings/<lang>.txt) and
 * /$check (the fit checks of cheat 1927#).
 * Run: java GenTables src/main/resources (tools/ is the working folder's tools/, for the strings).
 *
 * Layouts (big-endian):
 * /dbmeta: 3 header bytes, u8 tables in /db, u8 tables in /dbgame (0 here), then per table u8
 *   columns, a byte width per column, u16 rows; then per table its load key (0: always, in /db).
 * /db: 4 header bytes, then per table u16 length and the table, column by column, each field
 *   'width' bytes with the sign of its first byte.
 * styles: 3 header bytes, u8 count, per style 8 bytes (font, anchor flags, left, right, top,
 *   indent, space after a paragraph, tab stop) and a flag byte (1 blinking back, 4 kept).
 * en, fr, it, de, es: 3 header bytes, u16 count, per string by rising id: u16 id, u16 length,
 *   then readUTF's u16 length and modified UTF-8.
 * /$check: per string s16 id, s8 count, per check s8 mode (0 one line, 1 wrapped), u8 fit kind,
 *   s8 font; s16 -1 ends it.
 *
 * Load groups. A load request is a row of table 8 (a 32-bit mask), and load steps, strings,
 * frame groups and sounds name the table-8 row whose mask must share a bit with the request.
 * Row 2 is added to every request, so what everything needs is in it: all 215 strings, all 62
 * frame groups (GenArt: "all 62 groups can share the load group of the startup request") and all
 * 46 sounds (GenAudio: tracks 0..6 in every request). The other bits choose the steps of
 * a(boolean) that a load runs. Row 3 is the start-up request, row 4 the one of command 83, rows 5,
 * 10, 26, 29 and 30 the ones the code adds itself (J(), a(byte[],int[],boolean)).
 */
public class GenTables
{
	// ---- the names the code gives to numbers ----

	// conditions of j(int); NOT | c is the negation
	static final int NOT = 0x80, ALWAYS = 0, TUTORIAL = 7, STORY_WAITS = 8, CAMPAIGN_ON = 9,
			NOT_PREVIEWING = 10, ALL_DAYS_DONE = 12, UPGRADE_DAY = 14, DAY_OVER = 15,
			UPGRADE_TAKEN = 17, CAMPAIGN = 20, MORE_PAGES = 24, CHEAT_DAYS = 26, DEMO = 27,
			LINK_READY = 29, DEMO_LIMIT = 30,
			SEVERAL_LANGUAGES = 36, OTHER_LANGUAGE = 37, RANKED = 38, DAY_WON = 39, NAME_OPEN = 40,
			SETTINGS_CHANGED = 42, OFFER_TUTORIAL = 48, ASK_LANGUAGE = 50, LOADED_AND_SPLASHED = 52;

	// commands of g_3(int)
	static final int TURN_PAGE = 1, MENU_REFRESH = 2, SOUND = 4, KEEP_LINK = 7, STORIES = 9,
			STORY_SEEN = 10, NEW_CAMPAIGN = 11, ALL_RESET = 12, END_CAMPAIGN = 13, NEXT_END_PAGE = 16,
			END_PAGES_DONE = 17, UPGRADE_VIEW = 18, UPGRADE_TICK = 19, UPGRADE_TAKE = 20,
			DAY_BANNER = 21, MARK_TAKEN = 23, CLEAR_TAKEN = 24, GAME_MUSIC = 25, PICK_DAY = 27,
			CONTINUE_CAMPAIGN = 28, MENU_MODE = 29,
			PREPARE_LINK = 31, DROP_LINK = 32, PICK_MODE = 33, TUTORIAL_START = 35, CLOCK_START = 36,
			PAUSE_PLAY = 37, RESUME_PLAY = 38, CLOCK_RESET = 39, PLAY_TICK = 40, PLAY_START = 41,
			BANNER = 44, BUILD_DAY = 48, PICK_TOPIC = 51, BOOT = 52, SELECT_LANGUAGE = 54,
			PICK_LANGUAGE = 55, MENU_EXTRAS = 56, RANK = 57, TURN_PAGE_TOO = 58, NAME_KEYS = 59,
			NAME_START = 60, NAME_NEXT = 61, NAME_STORE = 62, MENU_MUSIC = 63, FIRST_PAGE = 64,
			TITLE_WAIT = 66, EXTRAS_DONE = 68, RELEASE_DAY = 69, TUTORIAL_STEP = 71, CLOCK_STOP = 72,
			OFFERED = 74, WAIT_LOADED = 76, SOUND_ON = 79, SOUND_OFF = 80, SPLASH_LOAD = 81,
			SPLASH_DROP = 82;

	// actions of i(int) besides a state or a group; in a group (table 3) only 0 = nothing works,
	// since it reads the action unsigned
	static final int STAY = -3, ON_ROW = -2, QUIT = -1, BACK = -4, NOTHING = 0;

	// events besides the menu entries: posted through m_2, or the key and timer ones of h(int)
	static final int EV_PAGE = 63, EV_DONE = 70, EV_HINT = 72, EV_READY = 73, EV_TIMER = 74,
			EV_KEY = 75, EV_UP = -1, EV_LEFT = -2, EV_RIGHT = -5, EV_DOWN = -6;

	// menu entries (table 1): ids of a_7's bits, with their slot and label
	static final int E_CONTINUE = 0, E_YES = 2, E_NO = 3, E_SELECT = 5, E_CHOOSE = 6, E_BACK = 7,
			E_EXIT = 9, E_NEXT_LETTER = 12, E_MORE = 13, E_PAUSE = 14, E_MENU = 15, E_RESUME = 16,
			E_CONTROLS = 17, E_PICK = 18, E_BUY = 19, E_GET = 20, E_START = 22, E_RETRY = 24,
			E_SKIP = 25, E_DONE = 27, E_NEXT_PAGE = 28, E_END_PAGES = 29, E_RESTART = 30,
			E_SOUND = 31, E_DEMO = 34, E_GO_ON = 35, E_NEW_GAME = 36, E_SCORES = 37,
			E_OPTIONS = 38, E_DAYS = 41, E_HELP = 43, E_ABOUT = 44, E_LANGUAGE = 45,
			E_RESET = 46, E_SKIP_TUTORIAL = 47, E_QUIT = 48, E_CREDITS = 51, E_SOUND_YES = 52,
			E_SOUND_NO = 53, E_SKIP_SPLASH = 57, E_LANG_SELECT = 61, E_LANG_EXIT = 62;

	// slots of b_3: 0 and 4 the left soft key (0 first), 1 and 2 the right one, 5 a menu row, 3
	// none of them
	static final int LEFT = 0, RIGHT = 1, LEFT_TOO = 4, ROW = 5, UNUSED = 3;

	// modes of a state (column 2; 0 draws itself), and the page boxes of a_34: the screens that
	// draw their page in Layout.O_2 take a box in Layout.P_2 (0 framed, 5 a dialog), those that draw it in
	// Layout.ao_3 (under a title over the map, the score lists) the lower box 6
	static final int PAGE = 1, MENU = 2, LOAD = 3;
	static final int BOX = 0, DIALOG = 5, LOWER = 6;

	// rows of table 8 and their bits
	static final int B_COMMON = 1, B_READ_SAVE = 2, B_SAVE = 4, B_RESET = 8, B_LANGUAGE = 16,
			B_DEMO_FILE = 32, B_WORLD = 64, B_SPLASH = 128;
	static final int R_NONE = 0, R_CHECK = 1, R_COMMON = 2, R_STARTUP = 3, R_CMD83 = 4, R_GC = 5,
			R_LANGUAGE = 6, R_SAVE = 7, R_DAY = 8, R_RESET = 9, R_DEMO_FILE = 10, R_READ_SAVE = 11,
			R_SPLASH = 12, R_WORLD = 13, R_RESET_TOO = 26, R_DAY_SAVE = 29, R_LAST_DAY_SAVE = 30;

	// ---- the tables as they are built ----

	static final St[] states = new St[ 94 ];
	static final int[][] entries = new int[ 64 ][];
	static final List<int[]> transitions = new ArrayList<int[]>();
	static final List<Integer> groupStarts = new ArrayList<Integer>();
	static final List<Integer> groupRows = new ArrayList<Integer>();


	// one row of table 0
	static final class St
	{
		int first, enter, exit, tick, time, thread = 255, mode, item, text;

		St enter( int cmd ) { enter = cmd; return this; }
		St exit( int cmd ) { exit = cmd; return this; }
		St tick( int cmd ) { tick = cmd; return this; }
		St time( int ms ) { time = ms; return this; }
		St thread( int slot ) { thread = slot; return this; }
		St menu() { mode = MENU; return this; }
		// a page in box item with text id text (0: the text k_4() works out)
		St page( int box, int textId ) { mode = PAGE; item = box; text = textId; return this; }
		St load( int row ) { mode = LOAD; item = row; return this; }

		int[] row()
		{
			return new int[]{ first << 24 | enter << 16 | exit << 8 | tick, time << 16 | thread << 8,
					text << 16 | item << 8 | mode };
		}
	}


	static St state( int n )
	{
		if( states[ n ] != null )
			throw new IllegalStateException( "state " + n + " twice" );
		return states[ n ] = new St();
	}


	static void entry( int id, int slot, int label )
	{
		entries[ id ] = new int[]{ slot, label };
	}


	// a row of table 4: in state s, event ev (a menu entry or an event) runs cmd when cond holds
	// and goes on to action
	static void on( int s, int ev, int cond, int cmd, int action )
	{
		transitions.add( new int[]{ s | ev << 16, cond | cmd << 8 | action << 16 } );
	}


	// the up, down, left and right keys do nothing in a menu (Menu moves the selection itself), and
	// any other key (fire, 5, a tap outside) chooses like the select entry
	static void menuKeys( int s, int cmd, int action )
	{
		int[] arrows = { EV_UP, EV_DOWN, EV_LEFT, EV_RIGHT };
		for( int ev : arrows )
			on( s, ev, ALWAYS, 0, STAY );
		on( s, EV_KEY, ALWAYS, cmd, action );
	}


	// one step of a group: when cond holds, run cmd and go on to action (a state, another group,
	// or NOTHING)
	static int step( int cond, int cmd, int action )
	{
		if( action < 0 )
			throw new IllegalArgumentException( "a group cannot go to " + action );
		return cond | cmd << 8 | action << 16;
	}


	// a transition group (tables 2 and 3): its steps are tried in order until one's condition
	// holds, so the last one must always hold; returns its action code
	static int group( int... steps )
	{
		if( ( steps[ steps.length - 1 ] & 0xFF ) != ALWAYS )
			throw new IllegalArgumentException( "a group must end with an ALWAYS step" );
		groupStarts.add( groupRows.size() );
		for( int s : steps )
			groupRows.add( s );
		return 94 + groupStarts.size() - 1;
	}


	/*
	 * The menu entries. Masks a_7 in startApp say which entries each state has; a row's label is
	 * a string id (-1 none: entry 34 takes the demo file's text, entry 57 the string 40).
	 */
	static void entries()
	{
		entry( E_CONTINUE, LEFT, 16 );
		entry( E_YES, LEFT, 17 );
		entry( E_NO, RIGHT, 18 );
		entry( E_SELECT, LEFT_TOO, 19 );
		entry( E_CHOOSE, LEFT, 20 );
		entry( E_BACK, RIGHT, 21 );
		entry( E_EXIT, RIGHT, 22 );
		entry( E_NEXT_LETTER, LEFT, 23 );
		// offered by a page (PageScroller.getCommand()) while pages follow
		entry( E_MORE, LEFT, 24 );
		entry( E_PAUSE, RIGHT, 25 );
		entry( E_MENU, RIGHT, 26 );
		entry( E_RESUME, ROW, 27 );
		entry( E_CONTROLS, ROW, 28 );
		entry( E_PICK, LEFT, 19 );
		entry( E_BUY, LEFT, 29 );
		entry( E_GET, LEFT, 30 );
		entry( E_START, LEFT, 31 );
		entry( E_RETRY, LEFT_TOO, 32 );
		entry( E_SKIP, LEFT_TOO, 40 );
		entry( E_DONE, RIGHT, 33 );
		entry( E_NEXT_PAGE, LEFT, 23 );
		entry( E_END_PAGES, LEFT_TOO, 16 );
		entry( E_RESTART, ROW, 34 );
		entry( E_SOUND, ROW, 35 );
		entry( E_DEMO, ROW, -1 );
		entry( E_GO_ON, ROW, 16 );
		entry( E_NEW_GAME, ROW, 36 );
		entry( E_SCORES, ROW, 104 );
		entry( E_OPTIONS, ROW, 54 );
		entry( E_DAYS, ROW, 37 );
		entry( E_HELP, ROW, 58 );
		entry( E_ABOUT, ROW, 129 );
		entry( E_LANGUAGE, ROW, 60 );
		entry( E_RESET, ROW, 38 );
		entry( E_SKIP_TUTORIAL, ROW, 39 );
		entry( E_QUIT, ROW, 41 );
		entry( E_CREDITS, ROW, 1 );
		entry( E_SOUND_YES, LEFT, 17 );
		entry( E_SOUND_NO, RIGHT, 18 );
		entry( E_SKIP_SPLASH, RIGHT, -1 );
		// 60..65 are labelled by the built-in texts b_11 (Continue, Select, Exit, ...)
		entry( 60, LEFT, 0 );
		entry( E_LANG_SELECT, LEFT, 0 );
		entry( E_LANG_EXIT, RIGHT, 0 );
		for( int id = 0; id < 64; id++ )
			if( entries[ id ] == null )
				entry( id, UNUSED, -1 );
	}


	/*
	 * The states (table 0) and their transitions (tables 2..4), by what each screen is for. A
	 * state's entries are its bits in a_7; "draws" is its case in the frame method a(DrawTarget,int,int).
	 */
	static void flow()
	{
		// -- start-up --
		// 85 boot, draws the background only. Enter: defaults and cheats flag (52); the loader
		// thread (slot 4) starts on the first frames; after 0.3 s the splash screens.
		state( 85 ).enter( BOOT ).time( 300 ).thread( 4 );
		on( 85, EV_TIMER, ALWAYS, 0, 92 );
		// 92 splash screens: the three PNGs for 2 s each (81 loads the first, the frame method
		// the others). 76 posts event 73 once loaded; with the splashes done (52) on to the full
		// bar. A key, Skip (57) or 6.5 s go to the loading screen.
		state( 92 ).enter( SPLASH_LOAD ).tick( WAIT_LOADED ).time( 6500 );
		on( 92, EV_READY, LOADED_AND_SPLASHED, 0, 15 );
		on( 92, EV_TIMER, ALWAYS, 0, 12 );
		on( 92, E_SKIP_SPLASH, ALWAYS, 0, 12 );
		on( 92, EV_KEY, ALWAYS, 0, 12 );
		// 12 loading, draws "Loading" and the loader's progress bar; 76 posts 73 once loaded
		state( 12 ).tick( WAIT_LOADED );
		on( 12, EV_READY, ALWAYS, 0, 15 );
		// 15 loaded, draws the bar full and posts 70 itself. Enter: the start-up load has read the
		// demo file, so 73 need not (68).
		state( 15 ).enter( EXTRAS_DONE );
		on( 15, EV_DONE, ALWAYS, 0, 67 );
		// 67 title: the last splash picture, a heading (145) and a notice (146); 66 posts 70 after
		// 3 s. On exit the picture is dropped (82). Then the language menu when none is saved yet
		// (50), else the sound question.
		state( 67 ).tick( TITLE_WAIT ).exit( SPLASH_DROP );
		int start = group( step( ASK_LANGUAGE, 0, 87 ), step( ALWAYS, 0, 89 ) );
		on( 67, EV_DONE, ALWAYS, 0, start );
		on( 67, EV_KEY, ALWAYS, 0, start );
		// 87 language menu (rows from am()), entries 61 Select, 62 Exit. Select keeps the row
		// (55) and loads its strings in 3.
		state( 87 ).menu().tick( MENU_REFRESH );
		on( 87, E_LANG_SELECT, ALWAYS, PICK_LANGUAGE, 3 );
		menuKeys( 87, PICK_LANGUAGE, 3 );
		on( 87, E_LANG_EXIT, ALWAYS, 0, QUIT );
		// 3 loading the chosen language (step 3 also saves it in "la"); draws at()
		state( 3 ).load( R_LANGUAGE );
		on( 3, EV_DONE, ALWAYS, 0, 89 );
		// 89 sound question (204), entries 52 Yes, 53 No; then the main menu with its music (63)
		state( 89 ).page( DIALOG, 0 );
		int toMenu = group( step( ALWAYS, MENU_MUSIC, 36 ) );
		on( 89, E_SOUND_YES, ALWAYS, SOUND_ON, toMenu );
		on( 89, E_SOUND_NO, ALWAYS, SOUND_OFF, toMenu );

		// -- main menu --
		// 36 main menu, draws the logo and the rows 34 demo item (with a demo file), 35
		// Continue (a campaign under way), 36 New game, 37 High scores, 38 Options, 41 Choose
		// day (cheat 26214), 43 Help, 44 About; entries 5 Select, 9 Exit. Enter: campaign mode,
		// as Continue expects (29). Continue, like a chosen day, goes to the trial's limit (45)
		// instead of a day past it (30).
		state( 36 ).menu().enter( MENU_MODE ).tick( MENU_REFRESH );
		menuKeys( 36, 0, ON_ROW );
		on( 36, E_SELECT, ALWAYS, 0, ON_ROW );
		on( 36, E_DEMO, DEMO, 0, 40 );
		int goOn = group( step( DEMO_LIMIT, 0, 45 ), step( ALWAYS, CONTINUE_CAMPAIGN, 14 ) );
		on( 36, E_GO_ON, CAMPAIGN_ON, 0, goOn );
		on( 36, E_NEW_GAME, ALWAYS, 0, 48 );
		on( 36, E_SCORES, ALWAYS, FIRST_PAGE, 62 );
		on( 36, E_OPTIONS, ALWAYS, 0, 2 );
		on( 36, E_DAYS, CHEAT_DAYS, 0, 35 );
		on( 36, E_HELP, ALWAYS, 0, 54 );
		on( 36, E_ABOUT, ALWAYS, FIRST_PAGE, 1 );
		on( 36, E_EXIT, ALWAYS, 0, group( step( DEMO, 0, 38 ), step( ALWAYS, 0, 11 ) ) );
		// 11 leave the game? (43), Yes ends the MIDlet
		state( 11 ).page( DIALOG, 43 );
		on( 11, E_YES, ALWAYS, 0, QUIT );
		on( 11, E_NO, ALWAYS, 0, BACK );
		// 1 about: two pages (aT) turned by the arrows (1 posts 63, which builds the page again);
		// page 0 is text 2 with the version and name, page 1 text 3
		state( 1 ).page( BOX, 0 ).tick( TURN_PAGE );
		on( 1, EV_PAGE, ALWAYS, 0, 1 );
		on( 1, E_BACK, ALWAYS, 0, BACK );
		// 62 high scores: page 0 the campaign's, page 1 the rush's (a_36(aT,-1))
		state( 62 ).page( BOX, 0 ).tick( TURN_PAGE_TOO );
		on( 62, EV_PAGE, ALWAYS, 0, 62 );
		on( 62, E_BACK, ALWAYS, 0, BACK );
		// 54 help topics (rows 94..98), entries 18 Select, 7 Back; 55 the topic's page (99 + aS)
		state( 54 ).menu().tick( MENU_REFRESH );
		on( 54, E_PICK, ALWAYS, PICK_TOPIC, 55 );
		menuKeys( 54, PICK_TOPIC, 55 );
		on( 54, E_BACK, ALWAYS, 0, BACK );
		state( 55 ).page( LOWER, 0 );
		on( 55, E_BACK, ALWAYS, 0, BACK );
		// 35 choose a day (cheat list "day: n, Story, ..."): Select plays that day, as Continue
		state( 35 ).menu().tick( MENU_REFRESH );
		on( 35, E_SELECT, ALWAYS, PICK_DAY, goOn );
		menuKeys( 35, PICK_DAY, goOn );
		on( 35, E_BACK, ALWAYS, 0, BACK );

		// -- options --
		// 2 options, rows 17 Controls, 31 Sound (On/Off), 45 Language (more than one), 46 Reset
		// progress, 51 Credits; Back saves first when a setting changed (42)
		state( 2 ).menu().tick( MENU_REFRESH );
		menuKeys( 2, 0, ON_ROW );
		on( 2, E_SELECT, ALWAYS, 0, ON_ROW );
		on( 2, E_BACK, ALWAYS, 0, group( step( SETTINGS_CHANGED, 0, 75 ), step( ALWAYS, 0, 36 ) ) );
		on( 2, E_CONTROLS, ALWAYS, 0, 13 );
		on( 2, E_SOUND, ALWAYS, SOUND, STAY );
		on( 2, E_LANGUAGE, SEVERAL_LANGUAGES, 0, 58 );
		on( 2, E_RESET, ALWAYS, 0, 66 );
		on( 2, E_CREDITS, ALWAYS, 0, 19 );
		// 75 saving the settings (a load stops the music), then the main menu with its music (63)
		state( 75 ).load( R_SAVE );
		on( 75, EV_DONE, ALWAYS, MENU_MUSIC, 36 );
		// 13 controls, 19 credits: one page each
		state( 13 ).page( BOX, 44 );
		on( 13, E_CONTINUE, ALWAYS, 0, BACK );
		state( 19 ).page( BOX, 45 );
		on( 19, E_CONTINUE, ALWAYS, 0, BACK );
		// 58 language menu of the options: the current one selected (54); another one is loaded
		// in 4, which on its way back reads the demo file again in that language (56)
		state( 58 ).menu().enter( SELECT_LANGUAGE ).tick( MENU_REFRESH );
		int language = group( step( OTHER_LANGUAGE, 0, 4 ), step( ALWAYS, 0, 2 ) );
		on( 58, E_SELECT, ALWAYS, PICK_LANGUAGE, language );
		menuKeys( 58, PICK_LANGUAGE, language );
		on( 58, E_BACK, ALWAYS, 0, BACK );
		state( 4 ).load( R_LANGUAGE );
		on( 4, EV_DONE, ALWAYS, MENU_EXTRAS, 2 );
		// 66 reset progress and scores? (49, under the options title); 74 resets and saves
		// (steps 2 and 0); 78 says so, and the default scores come in with 63
		state( 66 ).page( DIALOG, 49 );
		on( 66, E_YES, ALWAYS, 0, 74 );
		on( 66, E_NO, ALWAYS, 0, BACK );
		state( 74 ).load( R_RESET );
		on( 74, EV_DONE, ALWAYS, 0, 78 );
		state( 78 ).page( DIALOG, 55 );
		on( 78, E_CONTINUE, ALWAYS, MENU_MUSIC, 2 );

		// -- a new game --
		// 48 the modes (rows 88 Campaign, 89 Rush, 90 Tutorial); Select keeps ak (33)
		state( 48 ).menu().tick( MENU_REFRESH );
		int newCampaign = group( step( OFFER_TUTORIAL, OFFERED, 65 ),
				step( ALWAYS, NEW_CAMPAIGN, 14 ) );
		int campaign = group( step( CAMPAIGN_ON, 0, 10 ), step( ALWAYS, 0, newCampaign ) );
		int mode = group( step( TUTORIAL, TUTORIAL_START, 14 ), step( CAMPAIGN, 0, campaign ),
				step( ALWAYS, 0, 14 ) );
		on( 48, E_SELECT, ALWAYS, PICK_MODE, mode );
		menuKeys( 48, PICK_MODE, mode );
		on( 48, E_BACK, ALWAYS, 0, BACK );
		// 10 a campaign is under way: start a new one? (42)
		state( 10 ).page( DIALOG, 42 );
		on( 10, E_YES, ALWAYS, 0, newCampaign );
		on( 10, E_NO, ALWAYS, 0, BACK );
		// 65 the first campaign offers the tutorial once (74 keeps that it was offered)
		state( 65 ).page( DIALOG, 48 );
		on( 65, E_YES, ALWAYS, TUTORIAL_START, 14 );
		on( 65, E_NO, ALWAYS, NEW_CAMPAIGN, 14 );

		// -- the days --
		// 14 loading a day (and saving, rows 29/30 that J adds); then the tutorial's intro, or in
		// the campaign the ending after the last day, else the day (48), its stories (9, 10),
		// its upgrade and its intro; in the rush the intro
		state( 14 ).load( R_DAY );
		int ending = group( step( ALWAYS, END_CAMPAIGN, 25 ) );
		int story = group( step( STORY_WAITS, 0, 9 ), step( UPGRADE_TAKEN, 0, 34 ),
				step( UPGRADE_DAY, 0, 21 ), step( ALWAYS, 0, 34 ) );
		int stories = group( step( ALWAYS, STORIES, story ) );
		int campaignDay = group( step( ALL_DAYS_DONE, BUILD_DAY, ending ),
				step( ALWAYS, BUILD_DAY, stories ) );
		on( 14, EV_DONE, ALWAYS, 0, group( step( TUTORIAL, 0, 64 ), step( CAMPAIGN, 0, campaignDay ),
				step( ALWAYS, BUILD_DAY, 34 ) ) );
		// 9 a story of the day over the map: title 68 + n, text 74 + n
		state( 9 ).page( LOWER, 0 );
		on( 9, E_CONTINUE, ALWAYS, STORY_SEEN, story );
		// 21 upgrades are ready (200); 22 the chooser on the map (title 202, "n/m: name"), the
		// arrows move between the offered ones (19); 23 the chosen one's page (title 178 + aq,
		// text 189 + aq): Choose plays its preview (20), and when it is done (70) 24 says so
		// (201) and the day is built again with it; that today's upgrade is taken (23, saved with
		// the progress) is kept until the day is won (24)
		state( 21 ).page( LOWER, 0 );
		on( 21, E_CONTINUE, ALWAYS, UPGRADE_VIEW, 22 );
		state( 22 ).tick( UPGRADE_TICK );
		on( 22, E_PICK, NOT_PREVIEWING, 0, 23 );
		for( int ev : new int[]{ EV_UP, EV_DOWN, EV_LEFT, EV_RIGHT } )
			on( 22, ev, ALWAYS, 0, STAY );
		on( 22, EV_KEY, NOT_PREVIEWING, 0, 23 );
		on( 22, EV_DONE, ALWAYS, MARK_TAKEN, 24 );
		state( 23 ).page( LOWER, 0 );
		on( 23, E_CHOOSE, ALWAYS, UPGRADE_TAKE, 22 );
		on( 23, E_BACK, ALWAYS, 0, 22 );
		state( 24 ).page( LOWER, 0 );
		on( 24, E_CONTINUE, ALWAYS, BUILD_DAY, 34 );
		// 34 the day's intro: day, goal, tomorrow's upgrade (the rush: text 143); Start plays
		// the day's music (25), and leaving sets the day's clock back to 0 (39)
		state( 34 ).exit( CLOCK_RESET );
		on( 34, E_START, ALWAYS, GAME_MUSIC, 68 );
		// 68 the time bar slides in, the clock starts (36) with the banner "Open!" (131)
		state( 68 ).enter( CLOCK_START ).tick( BANNER ).time( 1200 );
		on( 68, EV_TIMER, ALWAYS, PLAY_START, 42 );
		// 42 playing a day: the world's tick (40); coming back (from the pause menu or a hint)
		// starts the clock and music again (38). The timer of 1 ms asks every step whether the
		// day is over (15). Entries 14 Pause, 0 Continue once over, 25 Skip in the tutorial;
		// a tutorial hint is due with event 72.
		state( 42 ).enter( RESUME_PLAY ).tick( PLAY_TICK ).time( 1 );
		on( 42, EV_TIMER, ALWAYS, 0, group( step( DAY_OVER, CLOCK_STOP, 71 ),
				step( ALWAYS, 0, NOTHING ) ) );
		on( 42, E_CONTINUE, DAY_OVER, CLOCK_STOP, 71 );
		on( 42, E_PAUSE, ALWAYS, 0, 5 );
		on( 42, E_SKIP, TUTORIAL, 0, 72 );
		on( 42, EV_HINT, ALWAYS, 0, 84 );
		// 84 a tutorial hint over the map (167..176 by step d_7), the clock stopped
		state( 84 ).page( LOWER, 0 ).enter( CLOCK_STOP );
		on( 84, E_CONTINUE, ALWAYS, TUTORIAL_STEP, 42 );
		// 71 the day is over: the time bar slides out under the banner of what it earned (21);
		// then the tutorial's end, the campaign's day-over screen, or the rush's name entry
		// when ranked (39) and its scores
		state( 71 ).enter( DAY_BANNER ).tick( BANNER ).time( 1500 );
		int rushOver = group( step( DAY_WON, 0, 63 ), step( ALWAYS, 0, 50 ) );
		int campaignOver = group( step( DAY_WON, CLEAR_TAKEN, 28 ), step( ALWAYS, 0, 28 ) );
		on( 71, EV_TIMER, ALWAYS, 0, group( step( TUTORIAL, 0, 82 ),
				step( CAMPAIGN, 0, campaignOver ), step( ALWAYS, 0, rushOver ) ) );
		// 28 the map after the day: Continue when the goal was reached (39), else Retry (the
		// same day again); Menu saves and leaves
		state( 28 ).tick( BANNER );
		on( 28, E_CONTINUE, DAY_WON, 0, 31 );
		on( 28, E_RETRY, NOT | DAY_WON, BUILD_DAY, 34 );
		on( 28, E_MENU, ALWAYS, 0, 73 );
		// 31 the day's results: day n of 15, the day's amount moving into the total, guests
		// served and lost
		state( 31 );
		on( 31, E_CONTINUE, ALWAYS, 0, 29 );
		on( 31, E_MENU, ALWAYS, 0, 73 );
		// 29 saving, then the demo's limit, the ending, or the next day
		state( 29 ).load( R_SAVE );
		on( 29, EV_DONE, ALWAYS, 0, group( step( DEMO_LIMIT, 0, 45 ), step( ALL_DAYS_DONE, 0, ending ),
				step( ALWAYS, 0, 14 ) ) );

		// -- the pause menu --
		// 5 paused (title 121): clock and music stop (37); rows 16 Resume, 17 Controls, 30
		// Restart day (campaign), 31 Sound, 43 Help, 47 Skip tutorial (tutorial), 48 Quit
		state( 5 ).menu().enter( PAUSE_PLAY ).tick( MENU_REFRESH );
		menuKeys( 5, 0, ON_ROW );
		on( 5, E_SELECT, ALWAYS, 0, ON_ROW );
		on( 5, E_RESUME, ALWAYS, 0, 42 );
		on( 5, E_CONTROLS, ALWAYS, 0, 13 );
		on( 5, E_RESTART, CAMPAIGN, 0, 70 );
		on( 5, E_SOUND, ALWAYS, SOUND, STAY );
		on( 5, E_HELP, ALWAYS, 0, 54 );
		on( 5, E_SKIP_TUTORIAL, TUTORIAL, 0, 72 );
		on( 5, E_QUIT, ALWAYS, 0, 69 );
		// 70 restart the day? 69 quit to the menu? 72 skip the tutorial? (under the title 121)
		state( 70 ).page( LOWER, 51 );
		on( 70, E_YES, ALWAYS, BUILD_DAY, 34 );
		on( 70, E_NO, ALWAYS, 0, BACK );
		state( 69 ).page( LOWER, 50 );
		on( 69, E_YES, ALWAYS, 0, 73 );
		on( 69, E_NO, ALWAYS, 0, BACK );
		state( 72 ).page( LOWER, 52 ).enter( PAUSE_PLAY );
		on( 72, E_YES, ALWAYS, 0, 73 );
		on( 72, E_NO, ALWAYS, 0, BACK );
		// 73 back to the main menu: the day is let go (69), progress saved (and the demo file
		// read while it was not, row 10); leaving sets campaign mode (29) before the menu's
		// rows are built, so Continue shows after the rush or the tutorial
		state( 73 ).load( R_SAVE ).enter( RELEASE_DAY ).exit( MENU_MODE );
		on( 73, EV_DONE, ALWAYS, 0, toMenu );

		// -- the end of the campaign --
		// 25 over the map: the last day is over (57), the ending music (13); 16 and 17 its pages
		// (161..164, b_15()): 16 posts 70 itself so that 17 shows the next page; Next while
		// pages follow (24), else Continue (17); 26 thanks (46), 27 the score, then the name
		// entry when it ranks (57, 38) and the campaign's scores
		state( 25 ).page( BOX, 57 ).time( 5000 );
		on( 25, EV_TIMER, ALWAYS, 0, 16 );
		state( 16 ).page( BOX, 0 );
		on( 16, EV_DONE, ALWAYS, 0, 17 );
		state( 17 ).page( BOX, 0 );
		on( 17, E_NEXT_PAGE, MORE_PAGES, NEXT_END_PAGE, 16 );
		on( 17, E_END_PAGES, ALWAYS, END_PAGES_DONE, 26 );
		state( 26 ).page( BOX, 46 );
		on( 26, E_CONTINUE, ALWAYS, 0, 27 );
		state( 27 );
		on( 27, E_CONTINUE, ALWAYS, RANK, group( step( RANKED, 0, 60 ), step( ALWAYS, 0, 61 ) ) );
		// 60 (campaign) and 63 (rush) the name entry: up and down change the letter, left and
		// right move (59); Next goes on to the next letter, Continue after the last, Done at any
		// time keeps the name (62)
		for( int s : new int[]{ 60, 63 } )
		{
			state( s ).enter( NAME_START ).tick( NAME_KEYS );
			on( s, E_NEXT_LETTER, NAME_OPEN, NAME_NEXT, STAY );
			on( s, E_CONTINUE, NOT | NAME_OPEN, NAME_STORE, 77 );
			on( s, E_DONE, ALWAYS, NAME_STORE, 77 );
		}
		// 77 saving the name, then the scores of the mode
		state( 77 ).load( R_SAVE );
		on( 77, EV_DONE, ALWAYS, 0, group( step( CAMPAIGN, 0, 61 ), step( ALWAYS, 0, 50 ) ) );
		// 61 the campaign's scores with the new one marked; leaving it ends the campaign (12), so
		// that 73 saves it over and the menu offers New game, not Continue. 50 the rush's, over
		// its map
		state( 61 ).page( LOWER, 0 );
		on( 61, E_CONTINUE, ALWAYS, ALL_RESET, 73 );
		state( 50 ).page( LOWER, 0 );
		on( 50, E_MENU, ALWAYS, 0, 73 );
		on( 50, E_RETRY, ALWAYS, 0, 14 );

		// -- the tutorial --
		// 64 its intro (title 67, text 47); 82 its end (title 126, text 56)
		state( 64 ).page( BOX, 47 ).enter( FIRST_PAGE ).exit( CLOCK_RESET );
		on( 64, E_CONTINUE, ALWAYS, GAME_MUSIC, 68 );
		state( 82 ).page( DIALOG, 56 );
		on( 82, E_CONTINUE, ALWAYS, 0, 73 );

		// -- demo mode (a /demo-mode.txt on the classpath) --
		// 40 the trial (83): Get it; 45 its limit after day 2 (81): Buy or Menu; 38 thanks when
		// leaving (84): Buy or Exit. Buying keeps the address (31) and asks (6, text 4); Yes
		// keeps it for the end (7), 7 says so (85) and 8 asks to leave now (86).
		state( 40 ).page( BOX, 0 );
		int link = group( step( LINK_READY, 0, 6 ), step( ALWAYS, 0, NOTHING ) );
		on( 40, E_GET, ALWAYS, PREPARE_LINK, link );
		on( 40, E_MENU, ALWAYS, 0, BACK );
		state( 45 ).page( BOX, 0 );
		on( 45, E_BUY, ALWAYS, PREPARE_LINK, link );
		on( 45, E_MENU, ALWAYS, 0, 73 );
		state( 38 ).page( BOX, 0 );
		on( 38, E_BUY, ALWAYS, PREPARE_LINK, link );
		on( 38, E_EXIT, ALWAYS, 0, QUIT );
		state( 6 ).page( DIALOG, 0 );
		on( 6, E_YES, ALWAYS, KEEP_LINK, 7 );
		on( 6, E_NO, ALWAYS, DROP_LINK, BACK );
		state( 7 ).page( DIALOG, 0 );
		on( 7, E_CONTINUE, ALWAYS, 0, 8 );
		state( 8 ).page( DIALOG, 0 );
		on( 8, E_YES, ALWAYS, 0, QUIT );
		on( 8, E_NO, ALWAYS, 0, 73 );

		// -- not reached: state 0 (the reset state), 18 20 32 37 39 41 44 46 47 52 53 59 76 79
		// 81 (loading screens), 30 33 57 80 (pages), 83 (question), 43 49 51 (the map), 56 86
		// 88 90 91 93 (background, spinner) --
		for( int n = 0; n < states.length; n++ )
			if( states[ n ] == null )
				states[ n ] = new St();
	}


	// ---- the load groups: table 8 masks and the rows that name them ----

	static int[] masks()
	{
		int[] m = new int[ 32 ];
		m[ R_CHECK ] = B_COMMON;
		m[ R_COMMON ] = B_COMMON;
		m[ R_STARTUP ] = B_READ_SAVE | B_DEMO_FILE | B_WORLD;
		m[ R_CMD83 ] = B_SAVE;
		m[ R_GC ] = B_COMMON;
		m[ R_LANGUAGE ] = B_LANGUAGE;
		m[ R_SAVE ] = B_SAVE;
		m[ R_DAY ] = 0;
		m[ R_RESET ] = B_RESET;
		m[ R_DEMO_FILE ] = B_DEMO_FILE;
		m[ R_READ_SAVE ] = B_READ_SAVE;
		m[ R_SPLASH ] = B_SPLASH;
		m[ R_WORLD ] = B_WORLD;
		m[ R_RESET_TOO ] = B_RESET;
		m[ R_DAY_SAVE ] = B_SAVE;
		m[ R_LAST_DAY_SAVE ] = B_SAVE;
		return m;
	}

	// table 9: the row of each loading step 0..8 (save gd, read gd, reset and save, language,
	// splash picture, clear demo texts, -, demo file, world); step 4 and 6 are never asked for
	static final int[] STEPS = { R_SAVE, R_READ_SAVE, R_RESET, R_LANGUAGE, R_SPLASH, R_DEMO_FILE,
			R_NONE, R_DEMO_FILE, R_WORLD };

	// ---- the world's days, as tools/GenWorld.java's header lists them ----

	// table 10: per day 0..15: tables, length in ticks, kind (1 upgrade, 2 story), goal,
	// parties, ticks between parties; row 0 is also the tutorial's, whose steps 14..17 wait for its
	// second party to walk out of the line, so it has two parties 300 ticks apart (there, at
	// least: the second comes once the first has gone)
	static final int[] DAY_WIDTHS = { 1, 2, 1, 2, 1, 2 };
	static final int[][] DAYS = {
		{ 2, 900, 2, 60, 2, 300 }, { 2, 1000, 2, 150, 5, 180 }, { 3, 1000, 1, 200, 6, 170 },
		{ 3, 1100, 0, 260, 7, 160 }, { 4, 1100, 1, 320, 8, 150 }, { 4, 1200, 2, 380, 9, 140 },
		{ 4, 1200, 1, 440, 10, 130 }, { 5, 1300, 0, 500, 11, 125 }, { 5, 1300, 1, 560, 12, 120 },
		{ 5, 1400, 2, 620, 13, 115 }, { 6, 1400, 1, 700, 14, 110 }, { 6, 1500, 0, 780, 15, 105 },
		{ 6, 1500, 1, 860, 16, 100 }, { 6, 1600, 2, 940, 17, 95 }, { 6, 1600, 1, 1020, 18, 90 },
		{ 6, 1700, 2, 1100, 20, 85 } };
	// table 11: the day of story 0..5; the last on the last day played, as day 15 is the ending
	static final int[] STORY_DAYS = { 0, 1, 5, 9, 13, 14 };

	// table 12: default high scores, rush 0..9 then campaign 10..19 (stored doubled by ae())
	static final int[] SCORES = { 2000, 1700, 1500, 1300, 1100, 900, 700, 500, 300, 100,
			9000, 8000, 7000, 6000, 5000, 4000, 3000, 2000, 1000, 500 };

	// table 15: the day from which upgrade 0..10 is offered (9 also needs 8), and the day 11..14
	// are marked on their own
	static final int[] UPGRADE_DAYS = { 2, 2, 4, 4, 6, 6, 8, 8, 10, 10, 12, 6, 15, 16, 16 };

	// ---- styles ----

	// font, anchor (1 centre, 8 right, 2 middle, 0x80 indent after the first line), left, right,
	// top, indent, space after, tab stop, flags (1 blinking back)
	static final int[][] STYLES = {
		{ 0, 0, 0, 0, 0, 0, 0, 12, 0 },      // 0 plain, font 0
		{ 1, 0, 0, 0, 0, 0, 0, 64, 1 },      // 1 the marked row of a score list (U+F101)
		{ 1, 1, 0, 0, 0, 0, 4, 12, 0 },      // 2 heading, font 1 centred
		{ 3, 0, 0, 0, 0, 0, 0, 12, 0 },      // 3 stress, font 3 (U+F203 ... U+F000)
		{ 4, 0, 0, 0, 0, 0, 0, 12, 0 },      // 4 small, font 4
		{ 5, 0, 0, 0, 0, 0, 0, 12, 0 },      // 5 font 5
		{ 0, 1, 0, 0, 0, 0, 0, 12, 0 },      // 6 plain centred
		{ 0, 0, 4, 4, 0, 0, 6, 64, 0 },      // 7 a page's text (TextLayout's default style)
		{ 2, 0, 0, 0, 0, 0, 0, 12, 0 },      // 8 dark, font 2
		{ 2, 1, 0, 0, 0, 0, 0, 12, 0 },      // 9 dark centred
		{ 3, 1, 0, 0, 0, 0, 4, 12, 0 },      // 10 stress centred
		{ 0, 0x80, 4, 4, 0, 12, 6, 32, 0 },  // 11 a page's text, lines after the first indented
		{ 0, 0, 4, 4, 0, 0, 6, 32, 0 },      // 12..14 as 7
		{ 0, 0, 4, 4, 0, 0, 6, 32, 0 },
		{ 0, 0, 4, 4, 0, 0, 6, 32, 0 },
		{ 0, 0, 0, 0, 0, 0, 0, 12, 0 } };    // 15 rewritten by a_16(font, anchor)

	// /$check: string id, then per check mode, fit kind (Layout's boxes), font
	static final int[][] CHECKS = {
		{ 145, 0, 133, 3 },    // the title screen's heading in Layout.aD_2
		{ 146, 1, 132, 3 },    // its notice in Layout.aF_2
		{ 204, 1, 110, 4 },    // the sound question in Layout.ah_3
		{ 122, 0, 112, 0 },    // loading screens' labels in Layout.o
		{ 123, 0, 112, 0 },
		{ 124, 0, 112, 0 } };

	static final String[] LANGUAGES = { "en", "fr", "it", "de", "es" };
	static final int STRINGS = 215;


	public static void main( String[] args ) throws IOException
	{
		String dir = args[ 0 ];
		entries();
		flow();
		writeDb( dir );
		writeStyles( dir );
		TreeMap<Integer, String> english = null;
		for( String lang : LANGUAGES )
		{
			TreeMap<Integer, String> texts = readStrings( new File( "tools/strings", lang + ".txt" ) );
			if( english == null )
				english = texts;
			else if( !texts.keySet().equals( english.keySet() ) )
				throw new IOException( lang + ".txt has other ids than en.txt" );
			writeStrings( dir, lang, texts );
		}
		writeCheck( dir );
	}


	static void writeDb( String dir ) throws IOException
	{
		List<int[]> widths = new ArrayList<int[]>();
		List<Integer> rows = new ArrayList<Integer>();
		List<Out> tables = new ArrayList<Out>();

		// 0 states: three 4-byte columns
		int[][] t0 = new int[ 94 ][];
		for( int n = 0; n < 94; n++ )
			t0[ n ] = states[ n ].row();
		add( widths, rows, tables, new int[]{ 4, 4, 4 }, t0 );
		// 1 menu entries: slot, label
		add( widths, rows, tables, new int[]{ 1, 2 }, entries );
		// 2 groups: first step in table 3; 3 the steps
		add( widths, rows, tables, new int[]{ 2 }, column( groupStarts ) );
		add( widths, rows, tables, new int[]{ 4 }, column( groupRows ) );
		// 4 transitions: key state | event << 16, then condition | command << 8 | action << 16
		add( widths, rows, tables, new int[]{ 4, 4 }, transitions.toArray( new int[ 0 ][] ) );
		// 5..7 the load rows of the strings, frame groups and sounds; 8 the masks; 9 the steps
		add( widths, rows, tables, new int[]{ 1 }, same( STRINGS, R_COMMON ) );
		add( widths, rows, tables, new int[]{ 1 }, same( 62, R_COMMON ) );
		add( widths, rows, tables, new int[]{ 1 }, same( 46, R_COMMON ) );
		add( widths, rows, tables, new int[]{ 4 }, column( masks() ) );
		add( widths, rows, tables, new int[]{ 1 }, column( STEPS ) );
		// 10, 11 the days and stories; 12 scores; 13, 14 unused; 15 upgrade days
		add( widths, rows, tables, DAY_WIDTHS, DAYS );
		add( widths, rows, tables, new int[]{ 1 }, column( STORY_DAYS ) );
		add( widths, rows, tables, new int[]{ 4 }, column( SCORES ) );
		add( widths, rows, tables, new int[]{ 1 }, same( 1, 0 ) );
		add( widths, rows, tables, new int[]{ 1 }, same( 1, 0 ) );
		add( widths, rows, tables, new int[]{ 1 }, column( UPGRADE_DAYS ) );

		Out meta = new Out().bytes( new byte[ 3 ] ).u8( tables.size() ).u8( 0 );
		Out db = new Out().bytes( new byte[ 4 ] );
		for( int t = 0; t < tables.size(); t++ )
		{
			meta.u8( widths.get( t ).length );
			for( int w : widths.get( t ) )
				meta.u8( w );
			meta.s16( rows.get( t ) );
			db.chunk( tables.get( t ) );
		}
		for( int t = 0; t < tables.size(); t++ )
			meta.u8( 0 );
		meta.save( dir, "dbmeta" );
		db.save( dir, "db" );
	}


	// a table written column by column
	static void add( List<int[]> widths, List<Integer> rows, List<Out> tables, int[] w, int[][] data )
			throws IOException
	{
		Out out = new Out();
		for( int c = 0; c < w.length; c++ )
			for( int[] row : data )
				out.field( w[ c ], row[ c ] );
		widths.add( w );
		rows.add( data.length );
		tables.add( out );
	}

	static int[][] column( int[] values )
	{
		int[][] t = new int[ values.length ][];
		for( int i = 0; i < values.length; i++ )
			t[ i ] = new int[]{ values[ i ] };
		return t;
	}

	static int[][] column( List<Integer> values )
	{
		int[] v = new int[ values.size() ];
		for( int i = 0; i < v.length; i++ )
			v[ i ] = values.get( i );
		return column( v );
	}

	static int[][] same( int count, int value )
	{
		int[] v = new int[ count ];
		java.util.Arrays.fill( v, value );
		return column( v );
	}


	static void writeStyles( String dir ) throws IOException
	{
		Out out = new Out().bytes( new byte[ 3 ] ).u8( STYLES.length );
		for( int[] s : STYLES )
			for( int b : s )
				out.u8( b );
		out.save( dir, "styles" );
	}


	// "id text" lines; \n ends a paragraph (U+F004), \t is a tab (U+F001), \\uXXXX a character
	static TreeMap<Integer, String> readStrings( File file ) throws IOException
	{
		TreeMap<Integer, String> texts = new TreeMap<Integer, String>();
		BufferedReader in = new BufferedReader(
				new InputStreamReader( new FileInputStream( file ), "UTF-8" ) );
		for( String line; ( line = in.readLine() ) != null; )
		{
			if( line.length() == 0 || line.startsWith( "#" ) )
				continue;
			int space = line.indexOf( ' ' );
			int id = Integer.parseInt( line.substring( 0, space ) );
			String text = unescape( line.substring( space + 1 ) );
			if( id < 0 || id >= STRINGS || texts.put( id, text ) != null )
				throw new IOException( file + ": id " + id );
		}
		in.close();
		return texts;
	}

	static String unescape( String s )
	{
		StringBuilder b = new StringBuilder();
		for( int i = 0; i < s.length(); i++ )
		{
			char c = s.charAt( i );
			if( c != '\\' )
				b.append( c );
			else if( s.charAt( ++i ) == 'n' )
				b.append( '\uF004' );
			else if( s.charAt( i ) == 't' )
				b.append( '\uF001' );
			else if( s.charAt( i ) == 'u' )
			{
				b.append( (char) Integer.parseInt( s.substring( i + 1, i + 5 ), 16 ) );
				i += 4;
			}
			else
				b.append( s.charAt( i ) );
		}
		return b.toString();
	}


	static void writeStrings( String dir, String lang, TreeMap<Integer, String> texts )
			throws IOException
	{
		Out out = new Out().bytes( new byte[ 3 ] ).s16( texts.size() );
		for( int id : texts.keySet() )
		{
			Out text = new Out().utf( texts.get( id ) );
			out.s16( id ).chunk( text );
		}
		out.save( dir, lang );
	}


	static void writeCheck( String dir ) throws IOException
	{
		Out out = new Out();
		for( int[] c : CHECKS )
			out.s16( c[ 0 ] ).u8( 1 ).u8( c[ 1 ] ).u8( c[ 2 ] ).u8( c[ 3 ] );
		out.s16( -1 );
		out.save( dir, "$check" );
	}
}
