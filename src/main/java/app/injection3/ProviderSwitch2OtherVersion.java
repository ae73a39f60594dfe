package app.injection3;

import app.injection.FragmentComponent;
import app.injection.MultiPurposeHolder;
import app.support2.TaggedHolder;

// Second copy (another version) of cases of ProviderSwitch2 (built: src/main/java/app/injection3/ProviderSwitch2.java):
// the holders they read (FragmentComponent.primary, TaggedHolder.first, MultiPurposeHolder) are
// other classes in this tree, and nothing builds a ProviderSwitch2 over them.
final class ProviderSwitch2OtherVersion {
  Object get(int caseIndex, Object delegate) {
    switch (caseIndex) {
      case 2: return new ChildInjectorFactorySwitch((AppComponent) ((FragmentComponent) delegate).primary, (FragmentComponent) ((FragmentComponent) delegate).secondary, 7);
      case 3: return new FragmentInjectorFactorySwitch((AppComponent) ((TaggedHolder) delegate).first, (TaggedHolder) ((TaggedHolder) delegate).second, 0);
      case 5: return new FragmentInjectorFactorySwitch((AppComponent) ((MultiPurposeHolder) delegate).primary, (MultiPurposeHolder) ((MultiPurposeHolder) delegate).secondary, 5);
      case 8: return new FragmentInjectorFactorySwitch((AppComponent) ((FragmentComponent) delegate).primary, (FragmentComponent) ((FragmentComponent) delegate).secondary, 1);
      default: return null;
    }
  }
}
