// Stand-in for Firebase data transport's Priority (not served): how urgent an event is.
package d2;

public enum e_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
