/*
 * Plain mutable holder that pairs a raw list of items with a label.
 */
package app.analytics;

import java.util.ArrayList;

public final class ItemHolder
{
    public ArrayList items;
    
    public String label;
}
