/*
 * Builds the cart use case from three inputs. get() reads a CartApiRepositoryV2, a
 * SolveliaBffToCartViewStateConverter and a MergeCartViewStateConverter from their Providers, in
 * that order, and passes them with the module to the static providesCartUseCaseV2. The module does
 * the construction, while this class only resolves the inputs and null-checks the result. Each
 * get() resolves all three Providers again and keeps nothing between calls.
 */
package com.solvelia.cart.tottusbff.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.cart.tottusbff.domain.repository.CartApiRepositoryV2;
import com.solvelia.cart.tottusbff.domain.usecase.CartUseCaseV2;
import com.solvelia.cart.tottusbff.domain.usecase.converter.MergeCartViewStateConverter;
import com.solvelia.cart.tottusbff.domain.usecase.converter.SolveliaBffToCartViewStateConverter;

import dagger.internal.Preconditions;

public final class CartV2Module_ProvidesCartUseCaseV2Factory implements Factory {
  private final CartV2Module module;

  /**
   * Any object implementing CartApiRepositoryV2 passes the cast in get().
   */
  private final Provider repositoryProvider;

  private final Provider solveliaBffToCartViewStateConverterProvider;

  private final Provider mergeCartViewStateConverterProvider;

  /**
   * The three Provider parameters are told apart only by position: repository, then the cart-view-state
   * converter, then the merge converter. Swapping the two converters compiles but throws
   * ClassCastException at get().
   */
  public CartV2Module_ProvidesCartUseCaseV2Factory(CartV2Module module,
      Provider repositoryProvider,
      Provider solveliaBffToCartViewStateConverterProvider,
      Provider mergeCartViewStateConverterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.solveliaBffToCartViewStateConverterProvider = solveliaBffToCartViewStateConverterProvider;
    this.mergeCartViewStateConverterProvider = mergeCartViewStateConverterProvider;
  }

  @Override
  public CartUseCaseV2 get() {
    // Java evaluates arguments left to right, so the repository Provider is called before either
    // converter Provider. If an earlier cast fails, the later Providers are never asked.
    return providesCartUseCaseV2(module, (CartApiRepositoryV2) repositoryProvider.get(), (SolveliaBffToCartViewStateConverter) solveliaBffToCartViewStateConverterProvider.get(), (MergeCartViewStateConverter) mergeCartViewStateConverterProvider.get());
  }

  public static CartV2Module_ProvidesCartUseCaseV2Factory create(CartV2Module module,
      Provider repositoryProvider,
      Provider solveliaBffToCartViewStateConverterProvider,
      Provider mergeCartViewStateConverterProvider) {
    return new CartV2Module_ProvidesCartUseCaseV2Factory(module, repositoryProvider, solveliaBffToCartViewStateConverterProvider, mergeCartViewStateConverterProvider);
  }

  public static CartUseCaseV2 providesCartUseCaseV2(CartV2Module module,
      CartApiRepositoryV2 repository, SolveliaBffToCartViewStateConverter solveliaBffToCartViewStateConverter, MergeCartViewStateConverter mergeCartViewStateConverter) {
    CartUseCaseV2 cartUseCase = module.providesCartUseCaseV2(repository, solveliaBffToCartViewStateConverter, mergeCartViewStateConverter);
    // Throws NullPointerException if the module returns null, so the use case is returned only
    // when it is non-null.
    Preconditions.checkNotNullFromProvides(cartUseCase);
    return cartUseCase;
  }
}
