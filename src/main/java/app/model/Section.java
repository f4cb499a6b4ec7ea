package app.model;

// section data model
public class Section {

    /**
     * Public mutable fields with no checks; title may be null and position is unbounded.
     */
    public String title;
    public int position;
}
