"""Stand-in for the store's cart service: carts created for a guest or the signed-in customer, lines added, changed,
saved for later and removed against the catalogue's stock and purchase limits, totals computed with the promotions (2x1) and the
coupon applied (data/promotions.json: a known code gives its discount, an unknown one is refused); the address a cart
is delivered to. State in memory."""
import secrets

import core
from auth import CUSTOMERS, address_from, country, customer_of, error
from catalogue import LISTS, SELLERS, PROMOTIONS, ct_line, ct_value, find_product, image_url, secrets_hex, unit_price
from core import route

COUPONS = {c["code"].upper(): c for c in core.load("promotions")["coupons"]}
CARTS = {}  # cart id -> {"cartId", "customerId", "country", "lines": [...], "coupon": code or None}


def new_cart(request):
    customer = customer_of(request)
    cart = {"cartId": "CART-" + secrets.token_hex(6), "customerId": customer["customerId"] if customer else None,
            "country": country(request), "lines": [], "coupon": None}
    CARTS[cart["cartId"]] = cart
    return cart


def cart_of(request, cart_id=None, create=False):
    """The cart that the request names (path or cartId query), else the signed-in customer's; a new one if asked."""
    customer = customer_of(request)
    cart_id = cart_id or request.query.get("cartId") or request.header("x-cart-id")
    cart = CARTS.get(cart_id or "")
    if cart is None and customer:
        cart = next((c for c in CARTS.values() if c["customerId"] == customer["customerId"]), None)
    if cart is not None and cart["customerId"] is None and customer:
        cart["customerId"] = customer["customerId"]  # a guest's cart goes with the customer who signs in
    if cart is None and create:
        cart = new_cart(request)
    return cart


def alert(line_id, code, message, product=None):
    return {"cartLineId": line_id or "", "alertCode": code, "messageType": "ALERT", "domain": "CART",
            "message": message, "alertSeverity": "WARNING", "variantId": str(product["variantId"]) if product else "",
            "productDescription": product["name"] if product else "", "context": []}


def set_quantity(cart, product, quantity, alerts, line=None, unit=None):
    """Puts [quantity] units of [product] in the cart, within its stock and most units per order; 0 removes it."""
    line = line or next((l for l in cart["lines"] if l["productId"] == product["productId"]), None)
    line_id = line["cartLineId"] if line else None
    if quantity > 0 and product["stock"] == 0:
        alerts.append(alert(line_id, "AL004", "Producto sin stock", product))
        quantity = 0
    elif quantity > product["stock"]:
        alerts.append(alert(line_id, "AL007", "Solo quedan %d unidades" % product["stock"], product))
        quantity = product["stock"]
    if quantity > product["maxPerOrder"]:
        alerts.append(alert(line_id, "AL023", "Máximo %d unidades por compra" % product["maxPerOrder"], product))
        quantity = product["maxPerOrder"]
    if quantity <= 0:
        if line:
            cart["lines"].remove(line)
        return None
    if line is None:
        line = {"cartLineId": "LINE-" + secrets.token_hex(5), "productId": product["productId"],
                "unit": unit or product["unit"], "deliveryOption": "STANDARD"}
        cart["lines"].append(line)
    line["quantity"] = quantity
    return line


# ---- totals

def totals(cart, request):
    """Subtotal, the promotions' and the coupon's discounts and the total, in major units; and each line's figures."""
    c = cart["country"]
    lines, subtotal, promotion = [], 0.0, 0.0
    for line in cart["lines"]:
        product = find_product(line["productId"])
        price = unit_price(product, request)
        amount = price * line["quantity"]
        free = 0
        for promo in PROMOTIONS:
            if promo["type"] == "PROMOTION_2X1" and product["productId"] in promo["products"]:
                free = line["quantity"] // 2
        lines.append((line, product, price, amount, free * price))
        subtotal += amount
        promotion += free * price
    coupon_discount = 0.0
    coupon = COUPONS.get(cart["coupon"] or "")
    if coupon and subtotal - promotion >= coupon["minimum"][c]:
        coupon_discount = (subtotal - promotion) * coupon["percent"] / 100 if "percent" in coupon else coupon["amount"][c]
        coupon_discount = min(coupon_discount, subtotal - promotion)
    digits = 0 if c == "cl" else 2
    coupon_discount = round(coupon_discount, digits)
    return {"lines": lines, "subtotal": subtotal, "promotion": promotion, "coupon": coupon_discount,
            "total": round(subtotal - promotion - coupon_discount, digits)}


def price(amount, cart):
    """A price as core.mobile.totalprices.Price reads it: minor units and their divisor."""
    fraction = 1 if cart["country"] == "cl" else 100
    return {"currency": "CLP" if fraction == 1 else "PEN", "centAmount": int(round(amount * fraction)),
            "fraction": fraction, "unit": ""}


def bff_cart(cart, request, alerts=()):
    """The cart as ApiCartResponse (core.mobile.cart.model.apiresponse) reads it."""
    figures = totals(cart, request)
    lines = []
    for line, product, unit, amount, discount in figures["lines"]:
        seller = SELLERS[product["seller"]]
        regular = product["price"][cart["country"]]
        prices = [{"type": "normal", "price": price(regular, cart)}]
        if unit < regular:
            prices.append({"type": "EVENT", "price": price(unit, cart)})
        lines.append({
            "cartLineId": line["cartLineId"], "cartLineNumber": str(product["variantId"]),
            "productId": product["productId"], "variantId": str(product["variantId"]), "offeringId": product["sku"],
            "sellerId": seller["id"], "sellerName": seller["name"], "name": product["name"],
            "brandName": product["brand"], "productDescription": product["description"],
            "quantity": {"quantityNumber": str(line["quantity"]), "quantityUnit": line["unit"], "baseUnit": product["unit"],
                         "minSaleValue": "1"},
            "qtyLimits": min(product["maxPerOrder"], product["stock"]),
            "formatedQtyLimits": float(min(product["maxPerOrder"], product["stock"])), "prices": prices,
            "totalPrices": [{"type": "TOTAL", "price": price(amount - discount, cart)}],
            "totalPrice": price(amount - discount, cart), "imageUrl": image_url(request, product["color"]),
            "isActive": True, "quantityUpdateEnabled": True, "savedForLaterEnabled": cart["customerId"] is not None,
            "isWeighable": product["unit"] == "KG", "deliveryOption": line["deliveryOption"],
            "cartLineAdjustments": [adjustment(p, discount, cart) for p in PROMOTIONS
                                    if discount and p["type"] == "PROMOTION_2X1" and product["productId"] in p["products"]]})
    rows = [{"type": "SUBTOTAL", "total": price(figures["subtotal"], cart)}]
    if figures["promotion"]:
        rows.append({"type": "PROMOTION_DISCOUNT", "total": price(figures["promotion"], cart)})
    if figures["coupon"]:
        rows.append({"type": "COUPON_DISCOUNT", "total": price(figures["coupon"], cart)})
    rows.append({"type": "TOTAL", "total": price(figures["total"], cart)})
    coupon = COUPONS.get(cart["coupon"] or "")
    return {"data": {"cart": {
        "status": "ACTIVE", "cartId": cart["cartId"], "cartType": "REGULAR",
        "totalProductsCount": len(lines), "totalProductsQuantityCount": sum(l["quantity"] for l in cart["lines"]),
        "cartLines": lines, "totals": rows, "cartTotals": rows, "cartAlerts": list(alerts),
        "totalPrices": {"subTotals": rows[:1], "totals": rows[-1:], "discountedTotals": rows[1:-1]},
        "coupon": {"couponId": coupon["code"], "couponDescription": coupon["description"],
                   "status": "APPLIED" if figures["coupon"] else "NOT_APPLICABLE", "disableReasons": [],
                   "incompatibileCartLineIds": [], "incompatibleDeliveryGroupsForCoupon": []} if coupon else None,
        "cartAdjustments": ([{"adjustmentType": "COUPON", "adjustmentReference": coupon["code"], "adjustmentDescription":
                              coupon["description"], "adjustmentAmount": price(figures["coupon"], cart),
                              "adjustmentCampaignName": coupon["code"]}] if coupon and figures["coupon"] else []),
        "deliveryGroups": []}}}


def adjustment(promotion, amount, cart):
    return {"adjustmentType": promotion["type"], "adjustmentReference": promotion["id"],
            "adjustmentDescription": promotion["displayName"], "adjustmentAmount": price(amount, cart),
            "adjustmentCampaignName": promotion["id"]}


# ---- the BFF cart of the product page and the listings (com.solvelia.cart.tottusbff)

@route("POST", "/s/checkout/v1/carts")
def add_to_cart(request):
    lines = (((request.body.get("data") or {}).get("cart") or {}).get("cartLines")) or []
    if not lines:
        return error(400, "INVALID_REQUEST", "No cart lines")
    cart = cart_of(request, create=True)
    alerts = []
    for entry in lines:
        item, quantity = entry.get("item") or {}, entry.get("quantity") or {}
        product = find_product(str(item.get("variantId") or "")) or find_product(str(item.get("offeringId") or ""))
        if product is None:
            alerts.append(alert("", "AL006", "Producto no disponible"))
            continue
        current = next((l["quantity"] for l in cart["lines"] if l["productId"] == product["productId"]), 0)
        set_quantity(cart, product, current + int(quantity.get("quantityNumber") or 1), alerts,
                     unit=quantity.get("quantityUnit") or None)
    return bff_cart(cart, request, alerts)


@route("GET", "/s/checkout/v1/carts")
def get_cart(request):
    cart = cart_of(request, create=customer_of(request) is not None)
    if cart is None:
        return error(404, "CART_NOT_FOUND", "No cart")
    return bff_cart(cart, request)


@route("PATCH", "/s/checkout/v1/carts/{cartId}/cart-lines")
def patch_cart_lines(request):
    cart = CARTS.get(request.params["cartId"])
    if cart is None:
        return error(404, "CART_NOT_FOUND", "No such cart")
    patches = (((request.body.get("data") or {}).get("cart") or {}).get("patchCart")) or []
    alerts = []
    for patch in patches:
        line_id, _, field = (patch.get("path") or "").partition("/")
        line = next((l for l in cart["lines"] if l["cartLineId"] == line_id), None)
        if line is None:
            return error(404, "CART_LINE_NOT_FOUND", "No such cart line: " + line_id)
        if field == "quantityNumber":
            try:
                quantity = int(float(patch.get("value")))
            except (TypeError, ValueError):
                return error(400, "INVALID_QUANTITY", "Not a quantity")
            set_quantity(cart, find_product(line["productId"]), quantity, alerts, line=line)
        elif field == "deliveryOption":
            line["deliveryOption"] = patch.get("value") or line["deliveryOption"]
    return bff_cart(cart, request, alerts)


@route("DELETE", "/s/checkout/v1/carts/{cartId}/cart-lines/{lineId}")
def delete_cart_line(request):
    """One line removed (core.mobile's cart: url/cartId/cart-lines/lineId)."""
    cart = CARTS.get(request.params["cartId"])
    line = next((l for l in cart["lines"] if l["cartLineId"] == request.params["lineId"]), None) if cart else None
    if line is None:
        return error(404, "CART_LINE_NOT_FOUND", "No such cart line")
    cart["lines"].remove(line)
    return bff_cart(cart, request)


def take_lines(request):
    """The cart of the path and its lines that the body names (data.cart.cartLineIds), taken out of it."""
    cart = CARTS.get(request.params["cartId"])
    ids = ((((request.body or {}).get("data") or {}).get("cart") or {}).get("cartLineIds")) or []
    taken = [l for l in cart["lines"] if l["cartLineId"] in ids] if cart else []
    if not taken:
        return cart, None
    cart["lines"] = [l for l in cart["lines"] if l not in taken]
    return cart, taken


@route("POST", "/s/checkout/v1/carts/{cartId}/cart-lines/delete")
def delete_cart_lines(request):
    """The lines named removed from the cart (CATALYST_CART_CONFIG deleteMultipleItems)."""
    cart, taken = take_lines(request)
    if taken is None:
        return error(404, "CART_LINE_NOT_FOUND", "No such cart line")
    return bff_cart(cart, request)


@route("POST", "/s/checkout/v1/carts/{cartId}/cart-lines/save-for-later")
def save_cart_lines_for_later(request):
    """The lines named moved from the cart to the customer's saved-for-later lines (moveToSaveLater)."""
    cart, taken = take_lines(request)
    if taken is None:
        return error(404, "CART_LINE_NOT_FOUND", "No such cart line")
    cart.setdefault("savedForLater", []).extend(taken)
    return bff_cart(cart, request)


# ---- the checkout module's lists (CATALYST_CART_CONFIG saveForLater): the customer's lists (catalogue's LISTS, the
# favourites' list typed MY_FAVORITES, the others WISH_LIST) and the saved-for-later lines kept with the cart

def module_list(shopping_list):
    """A list as ApiListDetailsResponseDataList reads it."""
    lines = [{"listLineId": l["id"], "listLineNumber": str(find_product(l["productId"])["variantId"]),
              "productId": l["productId"], "parentLineNumber": ""} for l in shopping_list["lines"]]
    return {"id": shopping_list["id"], "type": "MY_FAVORITES" if shopping_list["isFavorite"] else "WISH_LIST",
            "tagName": shopping_list["name"], "totalProductsCount": len(lines), "actualProductsCount": len(lines),
            "listLines": lines}


@route("GET", "/s/checkout/v1/lists")
def module_lists(request):
    """The customer's lists (getListDetails); with listType SAVED_FOR_LATER, the lines saved for later as the cart's
    lines (ApiSaveLaterResponse, each with its listLineId), in one page."""
    customer = customer_of(request)
    if customer is None:
        return error(401, "UNAUTHORIZED", "Sign in to see your lists")
    if request.query.get("listType") == "SAVED_FOR_LATER":
        basket = cart_of(request)
        saved = (basket or {}).get("savedForLater", [])
        lines = bff_cart(dict(basket, lines=saved, coupon=None), request)["data"]["cart"]["cartLines"] if saved else []
        for line in lines:
            line["listLineId"] = line["cartLineId"]
        return {"data": {"list": {"id": "SFL-" + customer["customerId"], "type": "SAVED_FOR_LATER", "tagName": "",
                                  "totalProductsCount": len(lines), "listLines": lines, "listAlerts": []}},
                "meta": {"pagination": {"totalPages": 1, "total": len(lines), "pageSize": len(lines), "page": 1}}}
    return {"data": {"lists": [module_list(l) for l in LISTS.values() if l["customerId"] == customer["customerId"]]}}


@route("POST", "/s/checkout/v1/lists")
def module_list_add(request):
    """The body's lines (data.list.listLines, each item's product) put in the list of the query's listId, else in a
    new list of its listType named tagName (the favourites' list: the customer's one, made if they have none)."""
    customer = customer_of(request)
    if customer is None:
        return error(401, "UNAUTHORIZED", "Sign in to keep lists")
    mine = [l for l in LISTS.values() if l["customerId"] == customer["customerId"]]
    list_id, list_type = request.query.get("listId"), request.query.get("listType") or ""
    name = (request.query.get("tagName") or "").strip()
    if list_id:
        shopping_list = next((l for l in mine if l["id"] == list_id), None)
        if shopping_list is None:
            return error(404, "LIST_NOT_FOUND", "No such list")
    elif list_type == "MY_FAVORITES" and any(l["isFavorite"] for l in mine):
        shopping_list = next(l for l in mine if l["isFavorite"])
    elif not name:
        return error(400, "INVALID_NAME", "La lista necesita un nombre")
    elif any(l["name"].lower() == name.lower() for l in mine):
        return error(409, "DUPLICATE_LIST", "Ya tienes una lista con ese nombre")
    else:
        shopping_list = {"id": "LIST-" + secrets_hex(), "customerId": customer["customerId"], "name": name,
                         "isFavorite": list_type == "MY_FAVORITES", "lines": []}
        LISTS[shopping_list["id"]] = shopping_list
    entries = ((((request.body or {}).get("data") or {}).get("list") or {}).get("listLines")) or []
    for entry in entries:
        item = entry.get("item") or {}
        product = find_product(str(item.get("productId") or "")) or find_product(str(item.get("variantId") or ""))
        if product is None:
            return error(404, "PRODUCT_NOT_FOUND", "No such product")
        quantity = max(int(float((entry.get("quantity") or {}).get("quantityNumber") or 1)), 1)
        line = next((l for l in shopping_list["lines"] if l["productId"] == product["productId"]), None)
        if line is None:
            shopping_list["lines"].append({"id": product["productId"], "productId": product["productId"], "quantity": quantity})
        else:
            line["quantity"] = quantity
    return {"data": {"list": module_list(shopping_list)}}


@route("POST", "/s/checkout/v1/carts/{cartId}/saved-lines/move-to-cart")
def move_saved_lines_to_cart(request):
    """The saved-for-later lines named (data.list.listLineIds) back in the cart (moveToCart), within stock and limits."""
    cart = CARTS.get(request.params["cartId"])
    ids = ((((request.body or {}).get("data") or {}).get("list") or {}).get("listLineIds")) or []
    moved = [l for l in (cart or {}).get("savedForLater", []) if l["cartLineId"] in ids]
    if not moved:
        return error(404, "LIST_LINE_NOT_FOUND", "No such saved line")
    cart["savedForLater"] = [l for l in cart["savedForLater"] if l not in moved]
    alerts = []
    for line in moved:
        product = find_product(line["productId"])
        current = next((l["quantity"] for l in cart["lines"] if l["productId"] == product["productId"]), 0)
        set_quantity(cart, product, current + line["quantity"], alerts, unit=line["unit"])
    return bff_cart(cart, request, alerts)


@route("POST", "/s/checkout/v1/carts/{cartId}/merge")
def merge_cart(request):
    """The guest cart of the path joins the signed-in customer's cart; the answer names the cart to keep."""
    customer = customer_of(request)
    if customer is None:
        return error(401, "UNAUTHORIZED", "Sign in to merge carts")
    guest = CARTS.get(request.params["cartId"])
    mine = next((c for c in CARTS.values() if c["customerId"] == customer["customerId"] and c is not guest), None)
    if guest is None:
        kept = mine or cart_of(request, create=True)
    elif mine is None or guest["customerId"] == customer["customerId"]:
        guest["customerId"] = customer["customerId"]
        kept = guest
    else:
        for line in guest["lines"]:
            product = find_product(line["productId"])
            current = next((l["quantity"] for l in mine["lines"] if l["productId"] == product["productId"]), 0)
            set_quantity(mine, product, current + line["quantity"], [])
        del CARTS[guest["cartId"]]
        kept = mine
    return {"data": {"cartId": kept["cartId"]}}


@route("POST", "/s/checkout/v1/carts/{cartId}/associate")
def associate_account(request):
    """The guest's cart of the path goes to the customer who signed in at the checkout: the session that the request
    carries, else the signed-in user that the checkout's calls name (x-user-id); the answer is that cart."""
    customer = customer_of(request) or CUSTOMERS.get(request.header("x-user-id") or "")
    if customer is None:
        return error(401, "UNAUTHORIZED", "Sign in to associate the cart")
    cart = CARTS.get(request.params["cartId"])
    if cart is None:
        return error(404, "CART_NOT_FOUND", "No such cart")
    if cart["customerId"] not in (None, customer["customerId"]):
        return error(403, "FORBIDDEN", "Another customer's cart")
    cart["customerId"] = customer["customerId"]
    return bff_cart(cart, request)


# ---- the carts/v3 service (com.solvelia.cart.service, cartv2 and the checkout's coupons): the commercetools-shaped
# CartsListResponse, which ApiCartCheckoutResponse reads too

def active(cart, request):
    """The cart as a call sees it: with includeInActiveItems=true, all its lines; without (the checkout's calls), only
    those of the seller whose tab recalculated it last (its sellerId), the other sellers' lines being inactive."""
    seller = None if request.query.get("includeInActiveItems") == "true" else cart.get("sellerId")
    return of_seller(cart, seller) if seller else cart


def of_seller(cart, seller):
    """The cart with only that seller's lines."""
    return dict(cart, lines=[l for l in cart["lines"] if find_product(l["productId"])["seller"] == seller])


def ct_cart(cart, request, alerts=()):
    cart = active(cart, request)
    figures = totals(cart, request)
    customer = CUSTOMERS.get(cart["customerId"] or "")
    coupon = COUPONS.get(cart["coupon"] or "")
    discount_codes = [{"discountCode": {"id": coupon["code"], "typeId": "discount-code",
                                        "obj": {"code": coupon["code"], "custom": None}},
                       "state": "MatchesCart" if figures["coupon"] else "DoesNotMatchCart",
                       "discountedAmount": ct_value(figures["coupon"], request)}] if coupon else []
    return {
        "id": cart["cartId"], "version": cart.setdefault("version", 1), "cartState": "Active", "channel": "APP",
        "origin": "Customer", "customerId": cart["customerId"] or "", "customerEmail": customer["email"] if customer else "",
        "substitutionType": cart.get("substitutionType", ""), "discountCodes": discount_codes,
        "lineItems": [dict(ct_line(line["cartLineId"], product, line["quantity"], request, amount - discount, listed=True),
                           noteToPicker=line.get("noteToPicker"), substitutionType=line.get("substitutionType", ""),
                           deliveryOption=line["deliveryOption"])
                      for line, product, unit, amount, discount in figures["lines"]],
        "subtotalPrice": ct_value(figures["subtotal"], request), "totalPrice": ct_value(figures["total"], request),
        "totalWithCMR": ct_value(figures["total"], request), "lineItemExceedCount": -1,
        "shippingAddressV1": cart.get("address"),
        "cartAlerts": [dict(a, cartLineId=a["cartLineId"]) for a in alerts]}


def v3_cart(request, key="cartId"):
    cart = CARTS.get(request.params.get(key) or "")
    if cart is None:
        return None, error(404, "CART_NOT_FOUND", "No such cart")
    customer = customer_of(request)
    if cart["customerId"] and (customer is None or customer["customerId"] != cart["customerId"]):
        return None, error(403, "FORBIDDEN", "Another customer's cart")
    cart["version"] = cart.get("version", 1) + (request.method != "GET")
    return cart, None


def add_items(cart, items, alerts):
    """LItem entries (productId, variantId, sku, quantity) added to the cart."""
    for entry in items or []:
        product = find_product(str(entry.get("sku") or "")) or find_product(str(entry.get("variantId") or "")) \
            or find_product(str(entry.get("productId") or ""))
        if product is None:
            alerts.append(alert("", "AL006", "Producto no disponible"))
            continue
        current = next((l["quantity"] for l in cart["lines"] if l["productId"] == product["productId"]), 0)
        set_quantity(cart, product, current + max(int(entry.get("quantity") or 1), 1), alerts)


@route("POST", "/carts/v3")
def v3_create(request):
    cart = new_cart(request)
    alerts = []
    add_items(cart, request.body.get("lineItems"), alerts)
    return ct_cart(cart, request, alerts)


@route("GET", "/carts/v3/findbycustomer")
def v3_by_customer(request):
    customer = customer_of(request)
    if customer is None or request.query.get("customer", customer["customerId"]) != customer["customerId"]:
        return error(401, "UNAUTHORIZED", "Sign in to see your cart")
    return [ct_cart(c, request) for c in CARTS.values() if c["customerId"] == customer["customerId"]]


@route("GET", "/carts/v3/{cartId}")
def v3_get(request):
    cart, failure = v3_cart(request)
    return failure or ct_cart(cart, request)


@route("DELETE", "/carts/v3/{cartId}")
def v3_delete(request):
    cart, failure = v3_cart(request)
    if failure:
        return failure
    del CARTS[cart["cartId"]]
    cart["lines"] = []
    return ct_cart(cart, request)


@route("POST", "/carts/v3/{cartId}/lineitems")
def v3_add_lines(request):
    cart, failure = v3_cart(request)
    if failure:
        return failure
    alerts = []
    add_items(cart, request.body if isinstance(request.body, list) else [], alerts)
    return ct_cart(cart, request, alerts)


@route("PATCH", "/carts/v3/{cartId}/lineitems/{lineItemId}")
def v3_line_quantity(request):
    cart, failure = v3_cart(request)
    if failure:
        return failure
    line = next((l for l in cart["lines"] if l["cartLineId"] == request.params["lineItemId"]), None)
    if line is None:
        return error(404, "CART_LINE_NOT_FOUND", "No such cart line")
    try:
        quantity = int(request.body.get("quantity"))
    except (TypeError, ValueError):
        return error(400, "INVALID_QUANTITY", "Not a quantity")
    alerts = []
    set_quantity(cart, find_product(line["productId"]), quantity, alerts, line=line)
    return ct_cart(cart, request, alerts)


@route("DELETE", "/carts/v3/{cartId}/lineitems/{lineItemId}")
def v3_line_delete(request):
    cart, failure = v3_cart(request)
    if failure:
        return failure
    kept = [l for l in cart["lines"] if l["cartLineId"] != request.params["lineItemId"]]
    if len(kept) == len(cart["lines"]):
        return error(404, "CART_LINE_NOT_FOUND", "No such cart line")
    cart["lines"] = kept
    return ct_cart(cart, request)


@route("DELETE", "/carts/v3/{cartId}/lineitems")
def v3_lines_delete(request):
    """Several lines removed at once (the out-of-stock ones, or a seller's)."""
    cart, failure = v3_cart(request)
    if failure:
        return failure
    ids = set(request.body) if isinstance(request.body, list) else set()
    cart["lines"] = [l for l in cart["lines"] if l["cartLineId"] not in ids]
    return ct_cart(cart, request)


@route("PATCH", "/carts/v3/{cartId}/lineitems")
def v3_lines_patch(request):
    """The out-of-stock lines set to what is left in stock: [{"lineItemId"/"id", "quantity"}]."""
    cart, failure = v3_cart(request)
    if failure:
        return failure
    alerts = []
    for entry in request.body.get("lineItems") or []:
        line_id = entry.get("lineItemId") or entry.get("id")
        line = next((l for l in cart["lines"] if l["cartLineId"] == line_id), None)
        if line is not None:
            product = find_product(line["productId"])
            set_quantity(cart, product, int(entry.get("quantity", min(line["quantity"], product["stock"]))), alerts, line=line)
    return ct_cart(cart, request, alerts)


@route("PATCH", "/carts/v3/{cartId}/recalculate")
def v3_recalculate(request):
    """Prices and stock read again: lines over what is left are cut down, with their alerts. With a sellerId (a seller's
    tab), the totals are those of that seller's lines, and the other sellers' lines are inactive until a recalculate
    names their seller or none."""
    cart, failure = v3_cart(request)
    if failure:
        return failure
    alerts = []
    for line in list(cart["lines"]):
        product = find_product(line["productId"])
        if line["quantity"] > product["stock"] or line["quantity"] > product["maxPerOrder"]:
            set_quantity(cart, product, line["quantity"], alerts, line=line)
    seller = cart["sellerId"] = request.query.get("sellerId")
    answer = ct_cart(cart, request, alerts)
    if seller:
        own = ct_cart(of_seller(cart, seller), request)
        answer.update({k: own[k] for k in ("subtotalPrice", "totalPrice", "totalWithCMR", "discountCodes")})
    return answer


@route("PATCH", "/carts/v3/{cartId}/shipping-address")
def v3_shipping_address(request):
    """The address the cart is delivered to (SaveAddressRequest); its answers carry it as shippingAddressV1."""
    cart, failure = v3_cart(request)
    if failure:
        return failure
    cart["address"] = address_from(request.body, "SHIP-" + cart["cartId"])
    return ct_cart(cart, request)


def line_field(request, field):
    cart, failure = v3_cart(request)
    if failure:
        return failure
    line = next((l for l in cart["lines"] if l["cartLineId"] == request.params["lineItemId"]), None)
    if line is None:
        return error(404, "CART_LINE_NOT_FOUND", "No such cart line")
    line[field] = request.body.get(field) or ""
    return ct_cart(cart, request)


@route("PATCH", "/carts/v3/{cartId}/lineitems/{lineItemId}/picker-notes")
def v3_picker_notes(request):
    return line_field(request, "noteToPicker")


@route("PATCH", "/carts/v3/{cartId}/lineitems/{lineItemId}/substitution-type")
def v3_substitution(request):
    return line_field(request, "substitutionType")


# ---- coupons

@route("PATCH", "/carts/v3/{cartId}/discount-codes")
def coupon_apply(request):
    cart, failure = v3_cart(request)
    if failure:
        return failure
    code = (request.body.get("code") or "").strip().upper()
    if code not in COUPONS:
        # The code the app's coupon sheet knows for a coupon that does not exist.
        return error(400, "103.100.108", "El cupón no existe")
    cart["coupon"] = code
    import shipping
    answer = shipping.checkout_view(cart, request)
    if not totals(cart, request)["coupon"]:
        minimum = COUPONS[code]["minimum"][cart["country"]]
        answer["cartAlerts"].append(alert("", "COUPON_MINIMUM", "El cupón aplica desde una compra de %g" % minimum))
    return answer


@route("DELETE", "/carts/v3/{cartId}/discount-codes/{discountCodeId}")
def coupon_remove(request):
    cart, failure = v3_cart(request)
    if failure:
        return failure
    if (cart["coupon"] or "") != request.params["discountCodeId"].upper():
        return error(404, "DISCOUNT_CODE_NOT_FOUND", "Ese cupón no está en el carro")
    cart["coupon"] = None
    import shipping
    return shipping.checkout_view(cart, request)


# ---- promotions: the products of a promotion, as the cart's promotions sheet reads them (ApiPromotionResponse)

@route("GET", "/promotions/{promotionId}")
def promotion_products(request):
    promotion = next((p for p in PROMOTIONS if p["id"] == request.params["promotionId"]), None)
    if promotion is None:
        return error(404, "PROMOTION_NOT_FOUND", "No such promotion")
    cart = {"cartId": "", "customerId": None, "country": country(request), "coupon": None,
            "lines": [{"cartLineId": "", "productId": p, "quantity": 1, "unit": find_product(p)["unit"], "deliveryOption": "STANDARD"}
                      for p in promotion["products"]]}
    return {"data": {"products": bff_cart(cart, request)["data"]["cart"]["cartLines"]}}
