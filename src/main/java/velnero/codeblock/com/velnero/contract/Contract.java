/*
 * Declares only an empty Callback interface nested in an empty Contract.
 */
package velnero.codeblock.com.velnero.contract;

public interface Contract {

    public interface Callback{

    }
}
