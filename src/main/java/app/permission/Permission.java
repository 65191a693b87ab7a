/*
 * Immutable permission result, a name plus granted and rationale flags, built directly or merged
 * from a list of child results. Merging runs three synchronous RxJava passes over the list, and
 * equals and hashCode use the same three fields, so results compare by value.
 */
package app.permission;

import java.util.List;

import app.text.AppUtils;

import io.reactivex.rxjava3.core.Observable;

public class Permission {
    public final boolean granted;
    public final String name;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    // 合并多个权限：名称拼接，全部授予才算授予，任一需要说明即需要说明
    public Permission(List<Permission> childPermissionList) {
        // blockingGet returns at once because fromIterable emits synchronously on this thread;
        // names are joined in list order by NameJoiner.
        this.name = ((StringBuilder) Observable.fromIterable(childPermissionList).map(new PermissionNameMapper(this)).collectInto(new StringBuilder(), new NameJoiner(this)).blockingGet()).toString();
        // For an empty list all() yields true and the any() below yields false.
        this.granted =(Boolean) Observable.fromIterable(childPermissionList).all(new GrantedPredicate(this)).blockingGet();
        this.shouldShowRequestPermissionRationale =(Boolean) Observable.fromIterable(childPermissionList).any(new RationalePredicate(this)).blockingGet();
    }

    @Override
    public boolean equals(Object obj) {
        boolean res = true;
        if ( this == obj) {
        } else if (obj == null || Permission.class != obj.getClass()) {
            res = false;
        } else {
            Permission other = (Permission) obj;
            // A granted mismatch returns at once; the rationale flag and then the name are
            // compared only after it matches.
            if (this.granted != other.granted) { return  false ; }
            if (this.shouldShowRequestPermissionRationale != other.shouldShowRequestPermissionRationale) {  res = false ; }
            else if (!this.name.equals(other.name)) {  res = false ; }

        }
        return res;
    }

    @Override
    public int hashCode() {
        // Example: name hash h, granted true, rationale false gives (h*31+1)*31+0 = 961h+31,
        // wrapping on int overflow.
        return ((this.name.hashCode() * 31) + (this.granted ? 1 : 0)) * 31 + (this.shouldShowRequestPermissionRationale ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = AppUtils.newBuilder("Permission{name='");
        AppUtils.appendWithChar(stringBuilder, this.name, '\'', ", granted=");
        stringBuilder.append(this.granted);
        stringBuilder.append(", shouldShowRequestPermissionRationale=");
        stringBuilder.append(this.shouldShowRequestPermissionRationale);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
