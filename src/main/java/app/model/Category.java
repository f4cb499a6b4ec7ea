/*
 * Plain holder for a category's id, name and its phrases.
 */
package app.model;

import java.util.ArrayList;

// category data model
public class Category {

    public int categoryId;
    public String name;
    public ArrayList<Phrase> phrases;
}
