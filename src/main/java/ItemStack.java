/**
 * The stack of items the player carries, dishes (kind 0) and empty plates (kind 1): three, or
 * four and five with upgrades 8 and 9.
 */
final class ItemStack
{
	int count;
	Item[] items = new Item[5];
}
