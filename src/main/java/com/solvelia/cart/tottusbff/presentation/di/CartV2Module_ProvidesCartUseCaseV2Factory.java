package com.solvelia.cart.tottusbff.presentation.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.cart.tottusbff.domain.repository.CartApiRepositoryV2;
import com.solvelia.cart.tottusbff.domain.usecase.CartUseCaseV2;
import com.solvelia.cart.tottusbff.domain.usecase.converter.MergeCartViewStateConverter;
import com.solvelia.cart.tottusbff.domain.usecase.converter.SolveliaBffToCartViewStateConverter;

import app.ui5.g6_2;

/**
 * Supplies CartUseCaseV2 from a repository and two converters, all built by CartV2Module.
 */
public final class CartV2Module_ProvidesCartUseCaseV2Factory implements b {
  private final CartV2Module module;

  private final c_2 repositoryProvider;

  private final c_2 solveliaBffToCartViewStateConverterProvider;

  private final c_2 mergeCartViewStateConverterProvider;

  /**
   * The three c_2 parameters are told apart only by position: repository, then the cart-view-state
   * converter, then the merge converter. Swapping the two converters compiles but throws
   * ClassCastException at get().
   */
  public CartV2Module_ProvidesCartUseCaseV2Factory(CartV2Module module,
      c_2 repositoryProvider,
      c_2 solveliaBffToCartViewStateConverterProvider,
      c_2 mergeCartViewStateConverterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.solveliaBffToCartViewStateConverterProvider = solveliaBffToCartViewStateConverterProvider;
    this.mergeCartViewStateConverterProvider = mergeCartViewStateConverterProvider;
  }

  @Override
  public CartUseCaseV2 get() {
    return providesCartUseCaseV2(module, (CartApiRepositoryV2) repositoryProvider.get(), (SolveliaBffToCartViewStateConverter) solveliaBffToCartViewStateConverterProvider.get(), (MergeCartViewStateConverter) mergeCartViewStateConverterProvider.get());
  }

  public static CartV2Module_ProvidesCartUseCaseV2Factory create(CartV2Module module,
      c_2 repositoryProvider,
      c_2 solveliaBffToCartViewStateConverterProvider,
      c_2 mergeCartViewStateConverterProvider) {
    return new CartV2Module_ProvidesCartUseCaseV2Factory(module, repositoryProvider, solveliaBffToCartViewStateConverterProvider, mergeCartViewStateConverterProvider);
  }

  public static CartUseCaseV2 providesCartUseCaseV2(CartV2Module module,
      CartApiRepositoryV2 repository, SolveliaBffToCartViewStateConverter solveliaBffToCartViewStateConverter, MergeCartViewStateConverter mergeCartViewStateConverter) {
    // Argument order must match the module method's signature. The object returned is exactly what
    // the module built.
    CartUseCaseV2 cartUseCase = module.providesCartUseCaseV2(repository, solveliaBffToCartViewStateConverter, mergeCartViewStateConverter);
    g6_2.c(cartUseCase);
    return cartUseCase;
  }
}
