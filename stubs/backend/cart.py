"""Stand-in for the store's cart service: carts created for a guest or the signed-in customer, lines added, changed
and removed against the catalogue's stock and purchase limits, totals computed with the promotions (2x1) and the
coupon applied (data/promotions.json: a known code gives its discount, an unknown one is refused). State in memory."""
import secrets

import core
from auth import country, customer_of, error
from catalogue import SELLERS, PROMOTIONS, find_product, image_url, unit_price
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
        prices = [{"type": "NORMAL", "price": price(regular, cart)}]
        if unit < regular:
            prices.append({"type": "EVENT", "price": price(unit, cart)})
        lines.append({
            "cartLineId": line["cartLineId"], "cartLineNumber": str(product["variantId"]),
            "productId": product["productId"], "variantId": str(product["variantId"]), "offeringId": product["sku"],
            "sellerId": seller["id"], "sellerName": seller["name"], "name": product["name"],
            "brandName": product["brand"], "productDescription": product["description"],
            "quantity": {"quantityNumber": str(line["quantity"]), "quantityUnit": line["unit"], "baseUnit": product["unit"]},
            "qtyLimits": min(product["maxPerOrder"], product["stock"]), "prices": prices,
            "totalPrices": [{"type": "TOTAL", "price": price(amount - discount, cart)}],
            "totalPrice": price(amount - discount, cart), "imageUrl": image_url(request, product["color"]),
            "isActive": True, "quantityUpdateEnabled": True, "savedForLaterEnabled": False,
            "isWeighable": product["unit"] == "KG", "deliveryOption": line["deliveryOption"],
            "cartLineAdjustments": [{"type": "PROMOTION_2X1", "amount": price(discount, cart)}] if discount else []})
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
        "cartAdjustments": [], "deliveryGroups": []}}}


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
