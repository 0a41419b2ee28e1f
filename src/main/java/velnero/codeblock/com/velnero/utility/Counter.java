/*
 * A single process-wide static counter, incremented by BestFragment on each row click.
 */
package velnero.codeblock.com.velnero.utility;

public class Counter {

    public static int count;
}
