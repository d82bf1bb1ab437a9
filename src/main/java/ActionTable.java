/**
 * Builds live slots from the packed slotData records, eight ints each, filling a missing phase and
 * each unit's limit and cooldown from a command table picked by the stage. It then indexes the
 * slots by key and by lane for the getters and for drawing. rebuild() must run after construction
 * and before any getter, since the key index and lane arrays start empty. drawCells() paints each
 * slot by its phase and sorts a slot's effects by depth. findRule() and collectGroup() turn
 * per-group key lists into Paths of slots.
 */
final class ActionTable
{
	// per-stage defaults, 4 ints a row: key, phase, unit limit, unit cooldown
	private static int[] cmdTable0 =
	{
		34, 2, 8, 2,
		35, 2, 2, 2
	};

	private static int[] cmdTable1 =
	{
		34, 2, 8, 2,
		35, 2, 2, 2,
		38, 2, 4, 2
	};

	private static int cmdTable2[] =
	{
		29, 2, 9, 3,
		30, 2, 3, 3,
		34, 1, 0, -1,
		35, 1, 0, -1,
		36, 2, 12, 2,
		37, 2, 6, 2
	};

	private static int cmdTable3[] =
	{
		29, 2, 9, 3,
		30, 2, 3, 3,
		33, 2, 2, 1,
		34, 1, 0, -1,
		35, 1, 0, -1,
		36, 2, 12, 2,
		37, 2, 6, 2
	};

	private static int cmdTable4[] =
	{
		29, 2, 9, 3,
		30, 2, 3, 3,
		32, 2, 8, 0,
		33, 2, 2, 1,
		34, 1, 0, -1,
		35, 1, 0, -1,
		36, 2, 12, 2,
		37, 2, 6, 2
	};

	/**
	 * Three offsets packed into longs by AppTHQDash.a_4, the same packing getViewOffset returns.
	 */
	final static long[] itemOffsets =
	{
		AppTHQDash.a_4(-5, -13),
		AppTHQDash.a_4(5, -13),
		AppTHQDash.a_4(0, -11)
	};

	final static byte[] seatFacings =
	{
		-1, -1, -1,
		1, 0, 2,
		1, 0, 2,
		1, 0, 2,
		0, 1, 3,
		0, 1, 3,
		0, 1, 3,
		0, 1, 3
	};

	final static byte[] faceFrames =
	{
		3, 0, 1, 2
	};

	static long[] seatOffsets;

	// triples: from key, to key, group index
	private static int[] ruleSlots = new int[0];

	/**
	 * For each group, the keys of its slots in path order, read by collectGroup.
	 */
	static int[][] groupIndices;

	// triples: key, first and second half of the packed value
	static int[] viewOffsets;

	/**
	 * Keys read by getSequenceSlot. Each entry indexes slotsByIndex, so each must be below 62.
	 */
	private static int[] sequence =
	{
		34, 28, 28, 31, 32, 59, 27, 27, 27,
		27, 59
	};


	/**
	 * Scratch buffer that rebuild reuses for the current record's four extra values before copying
	 * them into the slot's own a_3.
	 */
	private int[] laneValues = new int[4];
	/**
	 * lanes3, lanes4 and lanes12 are indexed by a slot's first extra value for phases 11, 9 and
	 * 10. lanes6 is indexed by unit order for phase 2.
	 */
	private ActionSlot[] lanes3 = new ActionSlot[3];
	private ActionSlot[] lanes4 = new ActionSlot[4];
	private ActionSlot[] lanes6 = new ActionSlot[6];
	private ActionSlot[] lanes12 = new ActionSlot[12];
	// 8 ints a slot: key, phase, time, score, 4 extra values
	static int[] slotData;
	private ActionSlot[] cells;
	private ActionSlot[] slotsByIndex;
	/**
	 * Sets the shared world host first. slotData must already be loaded, because its length fixes
	 * the cell count. slotsByIndex has 62 entries, so every key must lie in 0..61.
	 */
	ActionTable(World host)
	{
		AppTHQDash.a_40 = host;
		cells = new ActionSlot[slotData.length / 8];
		slotsByIndex = new ActionSlot[62];
		for (int i = 0; i < cells.length; i++)
		{
			cells[i] = new ActionSlot();
		}
	}

	/**
	 * Empties each slot's effect list, drops its arrays and then drops the cell array. A second
	 * call does nothing. Once cells is null, rebuild and drawCells must not be called.
	 */
	final void release()
	{
		if (cells != null)
		{
			for (int i = 0; i < cells.length; i++)
			{
				if (cells[i] != null)
				{
					ActionSlot e;
					e = cells[i];
					e.a_3 = null;
					e.order = null;
					if (e.effects != null)
					{
						EntityList arr;
						arr = e.effects;
						arr.clear();
						e.effects = null;
					}
					cells[i] = null;
				}
			}
			cells = null;
		}
	}

	/**
	 * Refills every cell from slotData and rebinds the world objects in record order. The world's
	 * table count, 2 to 6, picks the command table that supplies defaults.
	 */
	final void rebuild()
	{
		int stage;
		int[] table;
		// select the command table for the current stage
		switch (stage = AppTHQDash.a_40.getTableCount())
		{
		case 6:
			table = cmdTable4;
			break;
		case 4:
			table = cmdTable2;
			break;
		case 5:
			table = cmdTable3;
			break;
		case 3:
			table = cmdTable1;
			break;
		case 2:
			table = cmdTable0;
			break;
		default:
			table = null;
			break;
		}
		int[] cmds = table;

		// Clearing the index makes keys that have no record return null after the rebuild.
		for (int i = 0; i < slotsByIndex.length; i++)
		{
			slotsByIndex[i] = null;
		}

		// lanes6 is refilled from unit 0 upward, so entries left from an earlier stage are cleared
		// first.
		for (int i = 0; i < lanes6.length; i++)
		{
			lanes6[i] = null;
		}

		int unitIndex;
		unitIndex = 0;
		int limit;
		limit = 0;
		int cooldown;
		cooldown = 0;

		for (int i = 0; i < cells.length; i++)
		{
			// decode the slot fields
			int key = lookup(i, 0);
			int phase = lookup(i, 1);
			int time = lookup(i, 2);
			int tally = lookup(i, 3);
			for (int lane = 0; lane < 4; lane++)
			{
				laneValues[lane] = lookup(i, lane + 4);
			}
			// resolve missing fields from the command table
			if (phase == 0)
			{
				// Phase 0 in the data means column 1 of the command table supplies it. At stage 4,
				// key 34 has the row 34, 1, 0, -1, which gives phase 1. A key missing from the
				// table gives -1, which matches no case below.
				phase = findField(key, cmds, 1);
			}
			// Limit and cooldown are looked up even when the data supplied the phase. At stage 2,
			// key 35 gives limit 2 and cooldown 2.
			limit = findField(key, cmds, 2);
			cooldown = findField(key, cmds, 3);
			// populate the live slot
			ActionSlot dst;
			dst = cells[i];
			int[] j;
			j = laneValues;
			dst.a = key;
			dst.phase = phase;
			dst.c = time;
			dst.d = tally;
			for (int k = 0; k < 4; k++)
			{
				dst.a_3[k] = j[k];
			}
			dst.effects.clear();
			// A later record with the same key replaces the earlier one in the index.
			slotsByIndex[key] = dst;
			// type-specific setup
			Occupant e = null;
			switch (phase)
			{
			// Each phase-2 slot takes the next world table in record order. Its d field stores
			// that order, so getSlotFor can map the table back to this slot.
			case 2:
			{
				Table unit;
				unit = AppTHQDash.a_40.getTable(unitIndex);
				unit.d = unitIndex;
				unit.e = limit;
				unit.cooldown = cooldown;
				e = unit;
				lanes6[unitIndex] = dst;
				unitIndex++;
				break;
			}
			case 3:
				e = AppTHQDash.a_40.getSource();
				break;
			case 4:
				e = AppTHQDash.a_40.getPartiesOccupant();
				break;
			case 5:
				e = AppTHQDash.a_40.getPlayerOccupant();
				break;
			case 9:
			{
				e = AppTHQDash.a_40.getSource();
				lanes4[laneValues[0]] = dst;
				break;
			}
			case 10:
			{
				lanes12[laneValues[0]] = dst;
				break;
			}
			case 11:
				lanes3[laneValues[0]] = dst;
				break;
			case 1:
			{
				PlayerFigure board;
				// Only key 48 binds the board; other phase-1 slots get no effect.
				if (key == 48)
				{
					board = AppTHQDash.a_40.getPlayer();
					board.setOwner(dst, true);
					AppTHQDash.a(dst);
				}
				break;
			}
			}
			// attach the spawned effect
			if (e != null)
			{
				// Phases 10 and 11, and phase-1 slots other than key 48, attach nothing here.
				dst.addEffect(e);
			}
		}
	}

	private int lookup(int index, int field)
	{
		return slotData[index * 8 + field];
	}

	/**
	 * Searches the viewOffsets triples for the slot's key and packs the two halves of the first
	 * match. Without a match it returns 0.
	 */
	final long getViewOffset(ActionSlot slot)
	{
		int key;
		key = slot.a;
		int[] rules;
		rules = viewOffsets;

		for (int i = 0; i < rules.length; i += 3)
		{
			if (rules[i] == key)
			{
				return AppTHQDash.a_4(rules[i + 1], rules[i + 2]);
			}
		}
		return 0;
	}

	/**
	 * Scans rows of four ints by their first column and returns column col of the first row with
	 * the key, or -1 if none has it. With cmdTable1, key 38 and col 2 it returns 4.
	 */
	private static int findField(int key, int[] table, int col)
	{
		int length;
		length = table.length;
		for (int i = 0; i < length; i += 4)
		{
			if (table[i] == key)
			{
				return table[i + col];
			}
		}
		return -1;
	}

	final ActionSlot getSlot(int index)
	{
		return slotsByIndex[index];
	}

	/**
	 * index must be 0..10. The result is null when that key had no record.
	 */
	final ActionSlot getSequenceSlot(int index)
	{
		int key;
		key = sequence[index];
		return slotsByIndex[key];
	}

	/**
	 * Relies on the d value that rebuild stored in the unit.
	 */
	final ActionSlot getSlotFor(Table unit)
	{
		return lanes6[unit.d];
	}

	final ActionSlot getLinePlace(int index)
	{
		return lanes12[index];
	}

	final ActionSlot getHeadSlot()
	{
		return slotsByIndex[47];
	}

	final ActionSlot getBodySlot()
	{
		return slotsByIndex[27];
	}

	final ActionSlot getFaceSlot()
	{
		return slotsByIndex[31];
	}

	final ActionSlot getTailSlot()
	{
		return slotsByIndex[28];
	}

	/**
	 * Draws cells in record order. Phase 11 goes through AppTHQDash.c unless AppTHQDash.b_13 is
	 * set. Phases 0, 3, 4 and 5 draw nothing here, and phase 8 goes through AppTHQDash.d.
	 */
	final void drawCells()
	{
		boolean skipMovers;
		skipMovers = AppTHQDash.b_13;

		for (int i = 0; i < cells.length; i++)
		{
			ActionSlot cell;
			cell = cells[i];
			switch (cell.phase)
			{
			case 11:
			{
				if (!skipMovers)
				{
					AppTHQDash.c(cell);
				}
				break;
			}
			case 0:
			case 3:
			case 4:
			case 5:
				break;
			case 8:
				AppTHQDash.d(cell);
				break;
			default:
			{
				// the slot's own tile or decoration first (in phases 9 and 10 parameter 0 is a
				// lane or a place)
				if (cell.phase != 9 && cell.phase != 10)
				{
					AppTHQDash.b(cell);
				}
				int count;

				// With one effect, order[0] = 0 is enough. With none, the draw loop below does not
				// run.
				if ((count = cell.effects.count) < 2)
				{
					cell.order[0] = 0;
				}
				else
				{
					for (int n = 0; n < count; n++)
					{
						cell.order[n] = n;
					}
					// bubble sort the effect order by score, ascending
					for (int pass = 1; pass < count; pass++)
					{
						for (int k = 0; k < count - pass; k++)
						{
							// The strict comparison keeps equal depths in insertion order.
							// Example: depths 30, 10 and 20 for effects 0, 1 and 2 end as order 1,
							// 2, 0, so the lowest Y draws first.
							if (cell.getDepth(cell.order[k]) > cell.getDepth(cell.order[k + 1]))
							{
								int tmp = cell.order[k];
								cell.order[k] = cell.order[k + 1];
								cell.order[k + 1] = tmp;
							}
						}
					}
				}
				int count1;
				count1 = cell.effects.count;

				for (int n = 0; n < count1; n++)
				{
					int index;
					index = cell.order[n];
					Occupant effect;
					effect = cell.effects.get(index);
					effect.draw(cell);
				}
				break;
			}
			}
		}
	}

	/**
	 * Walks the unit lanes from the last one down to 0. Each call is told whether an earlier call
	 * returned true. Afterwards AppTHQDash.w_3 is called once. lanes6 must be filled for every
	 * index below the table count.
	 */
	final void drawMarkers()
	{
		ActionSlot s;
		int stage;
		boolean any;
		stage = AppTHQDash.a_40.getTableCount();
		any = false;
		Table u;
		boolean ok;
		for (int i = stage - 1; i >= 0; i--)
		{
			s = lanes6[i];
			// A phase-2 slot's first effect is the Table that rebuild attached to it.
			u = (Table) s.getEffect(0);
			ok = AppTHQDash.a(u, s, any);
			if (ok)
			{
				any = true;
			}
		}
		AppTHQDash.w_3();
	}

	static void drawHearts()
	{
		if (!AppTHQDash.b_13)
		{
			AppTHQDash.a_40.getPartiesOccupant().draw(null);
		}
	}

	final Path getGroup(int group)
	{
		return collectGroup(group, null, null);
	}

	/**
	 * The first rule triple whose from and to keys match decides the group, and the whole group's
	 * path is returned. Without a match, the path holds only the destination.
	 */
	final Path findRule(ActionSlot from, ActionSlot to)
	{
		Path result = null;
		int a1;
		a1 = from.a;
		int a2;
		a2 = to.a;

		for (int i = 0; i < ruleSlots.length; i += 3)
		{
			if (ruleSlots[i] == a1 && ruleSlots[i + 1] == a2)
			{
				int group;
				group = ruleSlots[i + 2];
				result = getGroup(group);
				break;
			}
		}
		if (result == null)
		{
			result = new Path(to);
		}
		return result;
	}

	// collects the group's slots after "from" (or all if null), up to and including "to"
	final Path collectGroup(int group, ActionSlot from, ActionSlot to)
	{
		// Example: a group with keys 5, 6 and 7, from the slot for key 5 and to the slot for key
		// 7, gives 6, 7. If nothing is collected, for instance when from is the group's last slot,
		// the path is just to.
		boolean collecting;
		collecting = from == null ? true : false;

		Path path;
		path = new Path();
		int length;
		length = groupIndices[group].length;

		for (int i = 0; i < length; i++)
		{
			int index;
			index = groupIndices[group][i];

			ActionSlot it;
			it = slotsByIndex[index];

			if (collecting)
			{
				path.add(it);
			}
			else if (it == from)
			{
				collecting = true;
			}
			if (it == to)
			{
				break;
			}
		}
		if (path.count == 0 && to != null)
		{
			path.add(to);
		}
		return path;
	}

}
