package app.common.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/** A spinner of names. */
public class NamedSpinnerAdapter extends ArrayAdapter<String> {

    public NamedSpinnerAdapter(Context context, String[] names) {
        // Backed by the array itself, so add and remove throw UnsupportedOperationException.
        super(context, android.R.layout.simple_spinner_item, names);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
