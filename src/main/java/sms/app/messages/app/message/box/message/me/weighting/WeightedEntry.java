package sms.app.messages.app.message.box.message.me.weighting;

/**
 * An entry with a weight; entries sort by descending weight.
 */
public class WeightedEntry {
    public Float weight;
}
