package app.home.internal;

import B4.k_2;

import java.util.Arrays;

import A2.a_2;

/**
 * The arrays are stored as given, so later changes by the caller show through here and alter the
 * hash.
 */
public final class NotificationStrings {

    public final String[] names;

    public final String[] titles;

    public final String[] messages;

    public NotificationStrings(String[] names, String[] titles, String[] messages) {
        k_2.e(names, "names");
        k_2.e(titles, "titles");
        k_2.e(messages, "messages");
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
        NotificationStrings obj2 = (NotificationStrings) obj;
        if (!k_2.a(this.names, obj2.names)) {
            return false;
        }
        if (!k_2.a(this.titles, obj2.titles)) {
            return false;
        }
        if (!k_2.a(this.messages, obj2.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is over array contents. Example: names 1, titles 2, messages 3 give (1 * 31 + 2) *
        // 31 + 3 = 1026.
        return Arrays.hashCode(this.messages) + ((Arrays.hashCode(this.titles) + (Arrays.hashCode(this.names) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VarArrays(names=");
        sb.append(Arrays.toString(this.names));
        sb.append(", titles=");
        sb.append(Arrays.toString(this.titles));
        sb.append(", messages=");
        return a_2.m(sb, Arrays.toString(this.messages), ')');
    }
}
