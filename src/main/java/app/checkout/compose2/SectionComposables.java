/*
 * Holds one shared composable block, built at class load, that wraps the section content
 * singleton.
 */
package app.checkout.compose2;

import uiblocks.ComposableBlock;

public abstract class SectionComposables {
    public static final ComposableBlock sectionContent = new ComposableBlock(1672862064, SectionContent.INSTANCE, false);
}
