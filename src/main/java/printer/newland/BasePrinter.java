/*
 * Empty abstract base type that NewlandPrinter extends; it adds no members.
 */
package printer.newland;

public abstract class BasePrinter
{
}
