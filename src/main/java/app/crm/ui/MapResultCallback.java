/*
 * ValueCallback for a MemberInfoUpdateFragment that receives its value as a string-to-string
 * HashMap.
 */
package app.crm.ui;

import app.common.callback.ValueCallback;

import java.util.HashMap;

public class MapResultCallback implements ValueCallback {

    public MapResultCallback(MemberInfoUpdateFragment memberInfoUpdateFragment) {
    }

    @Override
    public void accept(Object val) {
        HashMap<String, String> ret = (HashMap<String, String>) val;
    }
}
