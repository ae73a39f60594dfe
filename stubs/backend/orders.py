"""Stand-in for the store's order service: placing the order of a cart (the checkout's payment intent, or the
checkout v2's orders/v3 call) turns the cart's lines and chosen deliveries into an order with a number, which the
checkout's confirmation shows, and takes those lines out of the cart (a seller's checkout leaves the other sellers'
in it); the customer's orders listed (states, channels, pages), an order's detail with its deliveries (its tracking); the store site's orders page and an order's page. From the app's PaymentBackend.createOrder, PlaceOrderApiService, OrderApiService and OrderListApiService
and their models."""
import datetime
import html
import itertools

import auth
import cart
import payment
import shipping
from core import log, route

ORDERS = []  # newest last
_numbers = itertools.count(1)
CHANNEL = "solveliaYa"  # the channel that the orders list asks for


def now():
    return datetime.datetime.now(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z")


def price(amount, country):
    """A commercetools-style money value of an amount in the app's unit (pesos; céntimos of a sol)."""
    digits = 2 if shipping.SETUP["cents"][country] == 100 else 0
    return {"type": "centPrecision", "currencyCode": shipping.SETUP["currency"][country], "centAmount": amount,
            "fractionDigits": digits, "preciseAmount": amount}


def place(request, cart_id, customer, paid_with, channel=CHANNEL):
    """Makes the order of the cart's lines (its coupon off) and the deliveries chosen for it (the shipping promise's, or
    the checkout v2's booked windows, with their times, else the window it showed; none where no window was chosen, as a
    delivery has its dates),
    and takes them out of the cart: the lines that the checkout sees (cart.active), the other sellers' staying."""
    lines = shipping.cart_lines(cart_id, request)
    if not lines:
        return None
    basket = cart.CARTS[cart_id]
    country = basket["country"]
    seen = cart.active(basket, request)
    coupon = round(cart.totals(seen, request)["coupon"] * shipping.SETUP["cents"][country])
    number = "%d" % (3000000 + next(_numbers))
    promise = shipping.promise_of_cart(cart_id)
    chosen = shipping.chosen(promise) if promise else {d["id"]: d for d in basket.get("deliveries") or []}
    deliveries, items = [], []
    for n, line in enumerate(lines, 1):
        group = next((gid for gid in chosen if promise and any(l["cartLineId"] == line["cartLineId"] for l in promise["groups"][gid]["lines"])), None)
        delivery_id = "%s-%d" % (number, (list(chosen).index(group) + 1) if group else 1) if chosen else None
        items.append({"id": "%s-li%d" % (number, n), "productId": line["productId"], "name": {"es-CL": line["displayName"]},
                      "quantity": line["quantity"], "deliveryId": delivery_id, "status": "ordered",
                      "price": {"id": "pr-%s" % line["productId"], "value": price(line["unitCents"], country)},
                      "totalPrice": price(line["unitCents"] * line["quantity"], country),
                      "variant": {"id": line["productId"], "key": line["productId"], "sku": line["productId"],
                                  "prices": [], "attributes": [{"name": "sellerid", "value": line["sellerId"]}],
                                  "images": [{"url": line["imageUrl"]}] if line["imageUrl"] else [], "assets": []}})
    for gid, option in chosen.items():
        delivery_id = "%s-%d" % (number, len(deliveries) + 1)
        deliveries.append({"id": delivery_id, "deliveryNumber": delivery_id, "jobId": "JOB-" + delivery_id,
                           "startDateTime": option.get("startDateTime") or ((option.get("from") or "") + "T09:00:00.000Z" if option.get("from") else None),
                           "endDateTime": option.get("endDateTime") or ((option.get("to") or option.get("from") or "") + "T21:00:00.000Z" if option.get("from") else None),
                           "state": {"key": "delivery-pending", "date": now()},
                           "lineItems": [{"id": i["id"], "product": i["variant"]["sku"], "quantity": i["quantity"]}
                                         for i in items if i["deliveryId"] == delivery_id]})
    shipping_cost = sum(o["cost"] for o in chosen.values())
    subtotal = sum(i["totalPrice"]["centAmount"] for i in items) - coupon
    address = next((g.get("shippingAddress") for g in (promise or {}).get("saved", {}).values() if g.get("shippingAddress")), None) \
        or basket.get("address") or {}  # the checkout v2's: the cart's, which its checkout shows
    order = {"id": "ord-" + number, "orderNumber": number, "createdAt": now(), "lastModifiedAt": now(),
             "customerId": customer.get("id", ""), "customerEmail": customer.get("email", ""), "country": country.upper(),
             "stateId": "placed", "orderState": "placed", "state": {"key": "placed", "name": {"es-CL": "Pedido recibido", "es-PE": "Pedido recibido"}}, "shipmentState": "pending",
             "paymentState": "paid", "isModified": False, "paidWithCmr": False, "channel": channel, "cartId": cart_id,
             "totalPrice": price(subtotal + shipping_cost, country), "subtotalPrice": price(subtotal, country),
             "originalTotal": price(subtotal + shipping_cost, country), "discountCodes": [], "inventoryMode": "None",
             "origin": "Customer", "shippingAddressV1": address, "paymentMethod": paid_with,
             "shippingInfo": {"price": price(shipping_cost, country), "deliveries": deliveries}, "lineItems": items}
    # The card it was paid with, as the order's payment (its last digits: those sent, else the customer's saved card named
    # by its id, the payment intent's cardId or the token).
    card = next((c for c in (auth.CUSTOMERS.get(customer.get("id", "")) or {}).get("cards", [])
                 if c["id"] in (paid_with.get("catalystPaymentMethodId"), paid_with.get("cardId"), request.body.get("token"))), {})
    if paid_with.get("last4Digits") or card:
        order["paymentInfo"] = {"payments": [{"custom": {"type": {"id": "payment", "typeId": "type"}, "fields": {
            "panLast4": paid_with.get("last4Digits") or card["last4Digits"], "cardType": paid_with.get("cardType") or card.get("type", "")}}}]}
    ORDERS.append(order)
    for option in ([] if promise else chosen.values()):  # the checkout v2's windows are taken as its order is placed
        shipping.BOOKED[(option["from"], option["window"])] = shipping.BOOKED.get((option["from"], option["window"]), 0) + 1
    basket.update(lines=[l for l in basket["lines"] if l not in seen["lines"]], coupon=None, deliveries=[])
    log("order %s placed from cart %s (%d line(s))" % (number, cart_id, len(items)))
    return order


def confirmation(order, options, paid_with):
    """The placed order as the checkout's confirmation reads it (ApiOrderConfirmationResponse): its customer, a
    sub-order for each delivery ([options]: the slot chosen for each, in the order's order) with its lines and the steps
    it has reached, the payment
    (the intent's option and card) and the totals."""
    customer = auth.CUSTOMERS.get(order["customerId"]) or {}
    country = order["country"].lower()

    def money(value):
        return {"centAmount": value["centAmount"], "currency": value["currencyCode"],
                "fraction": shipping.SETUP["cents"][country]}

    def lines(delivery_id):
        return [{"id": i["id"], "displayName": i["name"]["es-CL"], "sku": i["variant"]["sku"], "type": "REGULAR",
                 "quantity": i["quantity"], "price": money(i["price"]["value"]),
                 "imageUrl": (i["variant"]["images"] or [{}])[0].get("url")}
                for i in order["lineItems"] if i["deliveryId"] == delivery_id]

    methods = {"HOME_DELIVERY": "HD", "STORE_PICKUP": "CC", "EXPRESS": "EX"}
    # A delivery's steps: a pending one (its order just placed; the stand-in's deliveries stay so) has reached the first.
    steps = ("Solicitud recibida", "Orden confirmada", "Orden en camino")
    sub_orders = [{"subOrderNumber": d["id"], "deliveryMethod": methods[o["method"]], "orderLines": lines(d["id"]),
                   "deliveryDate": o["from"].replace("-", "/") + " 09:00:00" if o.get("from") else None,
                   "statuses": [{"message": m, "isActive": n == 0, "date": d["state"]["date"] if n == 0 else None}
                                for n, m in enumerate(steps)]}
                  for d, o in zip(order["shippingInfo"]["deliveries"], options)]
    option = next((o for o in payment.options_of(country) if o["id"] == paid_with.get("paymentOptionId")), {})
    card = next((c for c in customer.get("cards", []) if c["id"] == paid_with.get("cardId")), {})
    paid = {"name": option.get("name"), "type": card.get("type"), "provider": card.get("brand"), "cardId": card.get("id"),
            "maskedCardNumber": card.get("last4Digits"), "price": money(order["totalPrice"])}
    return {"id": order["id"], "orderNumber": order["orderNumber"],
            "createdAt": datetime.datetime.now().strftime("%Y/%m/%d %H:%M:%S"),
            "customer": {"email": order["customerEmail"], "phone": customer.get("phone"),
                         "name": {k: customer.get(k) for k in ("firstName", "lastName1", "lastName2")},
                         "document": {"country": order["country"], "id": customer.get("documentNumber"),
                                      "type": customer.get("documentType")}},
            "subOrders": sub_orders, "payment": paid, "payments": [paid],
            "totals": [{"type": "ITEM_TOTAL", "total": money(order["subtotalPrice"])},
                       {"type": "SHIPPING_TOTAL", "total": money(order["shippingInfo"]["price"])},
                       {"type": "ORDER_TOTAL", "total": money(order["totalPrice"])}]}


@route("POST", "/payment-intents/{paymentIntentId}/orders")
def create_order(request):
    """The checkout's order: its payment intent names the cart and the chosen method; the cart's deliveries must be
    reserved first."""
    intent = payment.INTENTS.get(request.params["paymentIntentId"])
    if intent is None or not intent.get("method"):
        return 400, {"errors": [{"code": "PAYMENT_METHOD_NOT_SET", "message": "No payment method for the intent"}]}
    promise = shipping.promise_of_cart(intent["cartId"])
    if promise is None or not promise.get("reserved"):
        return 400, {"errors": [{"code": "DELIVERY_NOT_RESERVED", "message": "The deliveries are not reserved"}]}
    order = place(request, intent["cartId"], payment.customer_record(intent["customer"]), intent["method"])
    if order is None:
        return 400, {"errors": [{"code": "CART_EMPTY", "message": "The cart has no lines"}]}
    intent["orderNumber"] = order["orderNumber"]
    return {"data": {"orderNumber": order["orderNumber"], "cartId": intent["cartId"],
                     "deliveryGroupsCount": len(order["shippingInfo"]["deliveries"]),
                     "order": confirmation(order, list(shipping.chosen(promise).values()), intent["method"])}}


@route("POST", "/orders/v3")
def place_order(request):
    """The checkout v2's order: the body's id is the cart's."""
    cart_id = request.body.get("id")
    basket = cart.CARTS.get(cart_id or "")
    if basket is not None and not basket.get("deliveries") and shipping.promise_of_cart(cart_id) is None:
        basket["deliveries"] = shipping.proposed(basket)  # no window booked: the one the checkout showed for its delivery
    paid_with = {k: request.body.get(k) for k in ("provider", "cardType", "catalystPaymentMethodId", "last4Digits") if request.body.get(k)}
    if request.body.get("token"):  # a saved card's order names it by its token, the card's id: the next checkout answers it
        paid_with.setdefault("catalystPaymentMethodId", request.body["token"])
    order = place(request, cart_id, payment.customer_record(payment.customer_of(request, cart_id)), paid_with)
    if order is None:
        return 400, {"errors": [{"code": "CART_EMPTY", "message": "The cart has no lines"}]}
    return order


@route("POST", "/orders/v3/order-resume")
def order_resume(request):
    order = next((o for o in ORDERS if o["cartId"] == request.body.get("id") or o["id"] == request.body.get("orderId")), None)
    return order if order else (404, {"errors": [{"code": "ORDER_NOT_FOUND"}]})


@route("GET", "/orders/v3")
def list_orders(request):
    q = request.query
    states = request.query_all.get("state") or []
    channels = [c for v in request.query_all.get("channels", []) for c in v.split(",")]
    found = [o for o in reversed(ORDERS)
             if (not q.get("customerId") or o["customerId"] == q["customerId"])
             and (not states or o["state"]["key"] in states) and (not channels or o["channel"] in channels)]
    if q.get("sortDirection") == "asc":
        found.reverse()
    per_page = int(q.get("perPage") or 20)
    page = max(int(q.get("page") or 1), 1)
    shown = found[(page - 1) * per_page:page * per_page]
    return {"offset": (page - 1) * per_page, "limit": per_page, "count": len(shown), "total": len(found),
            "results": shown, "lineItems": [], "totalPrice": price(0, auth.country(request))}


def order_by_id(order_id):
    return next((o for o in ORDERS if o["id"] == order_id or o["orderNumber"] == order_id), None)


@route("GET", "/orders/v3/{orderId}/compiled-order")
def order_detail(request):
    order = order_by_id(request.params["orderId"])
    return order if order else (404, {"errors": [{"code": "ORDER_NOT_FOUND"}]})


@route("GET", "/live-widget")
def live_widget(request):
    """The page that an order detail's help opens: its delivery's job (jobId), with the order's number and state."""
    job = request.query.get("jobId", "")
    order = next((o for o in ORDERS for d in o["shippingInfo"]["deliveries"] if d.get("jobId") == job), None)
    if order is None:
        return 404, "<html><body><p>No encontramos tu pedido.</p></body></html>"
    delivery = next(d for d in order["shippingInfo"]["deliveries"] if d.get("jobId") == job)
    return ("<html><body><h1>Ayuda con tu pedido N&deg; %s</h1><p>Entrega %s: %s</p><p>Escr&iacute;benos y te ayudamos.</p></body></html>"
            % (order["orderNumber"], delivery["deliveryNumber"], delivery["state"]["key"]))


def money_text(value):
    """A money value (centPrecision) as the app shows it: pesos "$12.990", soles "S/ 12.90"."""
    amount = value["centAmount"] / 10 ** value["fractionDigits"]
    if value["currencyCode"] == "PEN":
        return "S/ {:,.{}f}".format(amount, value["fractionDigits"])
    return "$" + "{:,.0f}".format(amount).replace(",", ".")


def cookie_customer(request):
    """The customer whose open session the request's `sid` cookie names (the store site's pages, which the app's web view
    opens with the session's cookies; its USER_ID cookie names a customer without proving it), else None."""
    cookies = dict(part.strip().partition("=")[::2] for part in (request.header("Cookie") or "").split(";"))
    session_id = auth.live_session(cookies.get("sid") or "")
    return auth.CUSTOMERS[auth.SESSIONS[session_id]["customerId"]] if session_id else None


@route("GET", "/store-cl/orders")
@route("GET", "/store-pe/orders")
def orders_page(request):
    """The store site's orders page ("Mis pedidos"): the orders of the country of its path that the cookies' customer
    placed, newest first, each its number, date, state and total."""
    customer = cookie_customer(request)
    if customer is None:
        return 401, "<html><body><p>Inicia sesi&oacute;n para ver tus pedidos.</p></body></html>"
    country = "PE" if request.path.rstrip("/").endswith("/store-pe/orders") else "CL"
    found = [o for o in reversed(ORDERS) if o["customerId"] == customer["customerId"] and o["country"] == country]
    rows = "".join("<li><h2>Pedido N&deg; %s</h2><p>%s</p><p>%s</p><p>Total: %s</p></li>"
                   % (o["orderNumber"], datetime.datetime.strptime(o["createdAt"][:10], "%Y-%m-%d").strftime("%d/%m/%Y"),
                      o["state"]["name"]["es-" + country], money_text(o["totalPrice"])) for o in found)
    return ("<html><body><h1>Mis pedidos</h1>%s</body></html>"
            % ("<ul>%s</ul>" % rows if found else "<p>A&uacute;n no tienes pedidos.</p>"))


@route("GET", "/orders/v3/{orderId}/original")
def order_original(request):
    return order_detail(request)


def window_text(start, end):
    """A delivery's window from its start and end (the stand-in's UTC stamps, "2026-12-22T09:00:00.000Z")."""
    def moment(stamp):
        d = datetime.datetime.strptime(stamp[:16], "%Y-%m-%dT%H:%M")
        return "%s %d de %s a las %s" % (shipping.DAYS[d.weekday()].lower(), d.day, shipping.MONTHS[d.month - 1], d.strftime("%H:%M"))
    return "Desde el %s hasta el %s" % (moment(start), moment(end))


@route("GET", "/shop-cl/orders/detail/{orderNumber}")
@route("GET", "/shop-pe/orders/detail/{orderNumber}")
def order_page(request):
    """The store site's page of an order, which an order's push opens in the app's web view: for the customer that the
    site's cookies name, the order's delivery that packageNumber names (its delivery number; each of them without one),
    with its state (a pending one has reached the confirmation's first step), its window and its lines (quantity and
    price); an order without deliveries, its lines under its own state."""
    customer = cookie_customer(request)
    order = order_by_id(request.params["orderNumber"])
    package = request.query.get("packageNumber", "")
    deliveries = [d for d in order["shippingInfo"]["deliveries"] if package in ("", d["deliveryNumber"])] if order else []
    if customer is None or order is None or order["customerId"] != customer["customerId"] or (package and not deliveries):
        return 404, "<html><body><p>No encontramos tu pedido.</p></body></html>"
    parts = ["<html><head><meta charset=\"utf-8\"></head><body><h1>Pedido N&deg; %s</h1>" % order["orderNumber"]]
    for delivery in deliveries or [{"id": None, "deliveryNumber": order["orderNumber"], "state": order["state"]}]:
        state = "Solicitud recibida" if delivery["state"]["key"] == "delivery-pending" else \
            delivery["state"].get("name", {}).get("es-CL", delivery["state"]["key"])
        parts.append("<h2>Entrega %s</h2><p>Estado: %s</p>" % (delivery["deliveryNumber"], state))
        if delivery.get("startDateTime") and delivery.get("endDateTime"):
            parts.append("<p>%s</p>" % window_text(delivery["startDateTime"], delivery["endDateTime"]))
        parts.append("<ul>%s</ul>" % "".join(
            "<li>%s &middot; Cantidad: %d &middot; %s</li>" % (html.escape(i["name"]["es-CL"]), i["quantity"], money_text(i["price"]["value"]))
            for i in order["lineItems"] if i["deliveryId"] == delivery["id"]))
    parts.append("<p>Total: %s</p></body></html>" % money_text(order["totalPrice"]))
    return "".join(parts)
