/*
 * Groups three string arrays, names, titles and messages, into one value with equality, hashing
 * and a printable form. The constructor rejects null arrays but stores the caller's array
 * references directly, so later edits to those arrays show through.
 */
package app.home.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;



public final class NotificationStrings {

    public final String[] names;

    public final String[] titles;

    public final String[] messages;

    public NotificationStrings(String[] names, String[] titles, String[] messages) {
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.names = names;
        this.titles = titles;
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationStrings)) {
            return false;
        }
        NotificationStrings other = (NotificationStrings) obj;
        // Arrays compare by reference through equals, so two instances are equal only when they
        // share the same three array objects, even if other arrays hold identical contents.
        if (!Intrinsics.areEqual(this.names, other.names)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titles, other.titles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, other.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines content hashes with factor 31; three empty arrays each hash to 1, giving (1 *
        // 31 + 1) * 31 + 1 = 993.
        return Arrays.hashCode(this.messages) + ((Arrays.hashCode(this.titles) + (Arrays.hashCode(this.names) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VarArrays(names=");
        sb.append(Arrays.toString(this.names));
        sb.append(", titles=");
        sb.append(Arrays.toString(this.titles));
        sb.append(", messages=");
        return sb.append(Arrays.toString(this.messages)).append(')').toString();
    }
}
