/*
 * Generic result callback: onSuccess carries a typed value and onFailure an error message.
 */
package velnero.codeblock.com.velnero.network.response;

public interface ApiCallback<T> {

    public void onSuccess(T result);
    public void onFailure(String error);
}
