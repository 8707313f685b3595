package picker;

/** Receives the indexes chosen in each column of an options picker. */
public interface OnItemSelectedListener {
    void onItemSelected(int firstIndex, int secondIndex);
}
