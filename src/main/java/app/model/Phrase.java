/*
 * Serializable plain holder for one phrase, filled from JSON by PlaybackUtils.parsePhrases.
 */
package app.model;

import java.io.Serializable;

// phrase data model
public class Phrase implements Serializable {

    public int phraseId;
    public String english;
    public String pinyin;
    public String japanese;
    public String voice;
    public int categoryId;
}
