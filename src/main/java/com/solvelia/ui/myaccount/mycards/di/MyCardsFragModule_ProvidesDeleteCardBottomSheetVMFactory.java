/*
 * Supplies MyCardsCustomBottomSheetVM by calling providesDeleteCardBottomSheetVM on the held
 * MyCardsFragModule. No other dependency is needed, so get() forwards the module straight to the
 * static helper, which null-checks what the module returns.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.internal.Factory;

import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsCustomBottomSheetVM;

import dagger.internal.Preconditions;

public final class MyCardsFragModule_ProvidesDeleteCardBottomSheetVMFactory implements Factory<MyCardsCustomBottomSheetVM> {
    private final MyCardsFragModule module;

    public MyCardsFragModule_ProvidesDeleteCardBottomSheetVMFactory(MyCardsFragModule module) {
        this.module = module;
    }

    @Override
    public MyCardsCustomBottomSheetVM get() {
        // Each call runs the module method again; whether that yields a new view model depends on
        // the module.
        return providesDeleteCardBottomSheetVM(module);
    }

    public static MyCardsFragModule_ProvidesDeleteCardBottomSheetVMFactory create(
            MyCardsFragModule module) {
        return new MyCardsFragModule_ProvidesDeleteCardBottomSheetVMFactory(module);
    }

    public static MyCardsCustomBottomSheetVM providesDeleteCardBottomSheetVM(MyCardsFragModule instance) {
        MyCardsCustomBottomSheetVM vm = instance.providesDeleteCardBottomSheetVM();
        // A null view model from the module ends in a NullPointerException here rather than being
        // returned.
        Preconditions.checkNotNull(vm);
        return vm;
    }
}
