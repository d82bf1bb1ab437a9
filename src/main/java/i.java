/**
 * The stack of items the player carries: three, or four and five with upgrades 8 and 9.
 */
final class i
{
	int a_3;
	aa[] a = new aa[5];
}
