package app.permission;

import io.reactivex.rxjava3.functions.BiConsumer;

/** Joins the names of merged permissions with ", ". */
public class NameJoiner implements BiConsumer<StringBuilder, String> {

    public NameJoiner(Permission permission) {
    }

    @Override
    public void accept(StringBuilder joined, String name) {
        // No separator before the first name: "a" then "b" gives "a, b".
        if (joined.length() > 0) {
            joined.append(", ");
        }
        joined.append(name);
    }
}
