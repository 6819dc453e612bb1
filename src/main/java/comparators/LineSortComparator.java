/*
 * Uses String.compareTo, so the order is by character code and case-sensitive: "B" comes before
 * "a". Only identical lines compare equal.
 */
package comparators;

import java.util.Comparator;

/**
 * Orders permission lines. Kind 4 (system apps' lines) and kind 5 (user apps' lines) both sort
 * them alphabetically, so equal lines are kept once in a TreeSet.
 */
public final class LineSortComparator implements Comparator<String> {
    public final int kind;

    public LineSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String first, String second) {
        return first.compareTo(second);
    }
}
