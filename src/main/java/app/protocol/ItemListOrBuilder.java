package app.protocol;

import java.util.List;

/**
 * Lets callers read the value list from either ItemList or ItemListBuilder.
 */
public interface ItemListOrBuilder {

    List getValuesList();

}
