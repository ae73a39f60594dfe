/*
 * Declares an empty marker interface used as ZoneAddressListViewModel's navigator type.
 */
package com.belnefen

interface ZoneAddressListNavigator
