"""Stand-in for the store's payment service (the checkout's payment step): the payment options of the country, each with
the amount it pays for the cart and its deliveries, and the signed-in customer's saved cards for a cart (a payment
intent each), the method chosen for the intent, the card form's capture intent and URL, the 3-D Secure token.
From the app's PaymentsService and PaymentBackend and their models. The options are backend's payment methods that name
their place in the checkout ("group"); the cards, the customer's (auth). The order that the intent pays for is placed in
orders.py."""
import itertools

import auth
import cart
import shipping
from core import load, log, route

METHODS = load("payment_methods")["methods"]
CONSENTS = load("consent_templates")
CARD_OPTION = "po-external_credit_card"  # the option a saved card is paid with
INTENTS = {}  # paymentIntentId -> {"cartId", "customer" (id or None), "country", "method": {paymentOptionId, cardId}}
CAPTURES = {}  # captureIntentId -> {"paymentIntentId", "redirectUrls"}
_numbers = itertools.count(1)


def customer_of(request, cart_id=None):
    """The signed-in customer's id: the session that the request carries, else the owner of the cart it names (a cart
    that a signed-in customer made is theirs); None for a guest."""
    customer = auth.customer_of(request)
    if customer:
        return customer["customerId"]
    return (cart.CARTS.get(cart_id or "") or {}).get("customerId")


def customer_record(customer_id):
    """The customer's id and e-mail ({} for a guest)."""
    customer = auth.CUSTOMERS.get(customer_id)
    return {"id": customer_id, "email": customer["email"]} if customer else {}


def options_of(country):
    return [{"id": "po-" + m["id"].lower(), "name": m["id"], "status": "ENABLED", "threeDsFlow": m.get("threeDsFlow"), "group": m["group"]}
            for m in METHODS if m.get("group") and country in m["countries"]]


def cards_of(customer_id):
    customer = auth.CUSTOMERS.get(customer_id) or {}
    cards = sorted(customer.get("cards", []), key=lambda c: not c.get("default"))  # the default card first
    return [{"id": c["id"], "last4Digits": c["last4Digits"], "bin": c.get("bin"), "provider": c["brand"], "type": c["type"],
             "status": "ENABLED", "paymentOption": {"paymentOptionId": CARD_OPTION}} for c in cards]


def to_pay(intent, request):
    """What the intent pays (minor units): the cart's total after promotions and coupon, and the deliveries chosen for
    it; None without a cart."""
    basket = cart.CARTS.get(intent["cartId"] or "")
    if basket is None:
        return None
    promise = shipping.promise_of_cart(intent["cartId"])
    delivery = sum(o["cost"] for o in shipping.chosen(promise).values()) if promise else 0
    return round(cart.totals(basket, request)["total"] * shipping.SETUP["cents"][intent["country"]]) + delivery


def answer(intent_id, request):
    intent = INTENTS[intent_id]
    options = options_of(intent["country"])
    amount = to_pay(intent, request)
    for o in options if amount is not None else ():  # each option's price: the amount it pays
        o["prices"] = [{"amount": dict(shipping.money(amount, intent["country"]), currency=shipping.SETUP["currency"][intent["country"]]),
                        "isOpportunity": False}]
    by_group = {group: [{k: v for k, v in o.items() if k != "group" and v is not None} for o in options if o["group"] == group]
                for group in ("withoutCards", "other", "withCards")}
    cards = cards_of(intent["customer"])
    data = {"paymentIntentId": intent_id, "paymentOptions": {
        "paymentOptionWithoutCards": by_group["withoutCards"], "otherPaymentOptions": by_group["other"],
        "paymentOptionWithCards": by_group["withCards"], "cards": cards}}
    method = intent.get("method")
    if method:
        data["preferredPayment"] = {"paymentOptionId": method["paymentOptionId"], "paymentMethodId": method.get("cardId")}
    return {"data": data}


@route("POST", "/payments/options")
def options(request):
    cart_id = ((request.body.get("data") or {}).get("cartId")) or request.query.get("cartId")
    customer = customer_of(request, cart_id)
    intent_id = next((i for i, v in INTENTS.items() if v["cartId"] == cart_id and v["customer"] == customer and cart_id), None)
    if intent_id is None or request.query.get("reuse") == "false":
        intent_id = "pi-%d" % next(_numbers)
        INTENTS[intent_id] = {"cartId": cart_id, "customer": customer, "country": auth.country(request)}
    cards = cards_of(customer)
    if cards and not INTENTS[intent_id].get("method"):
        # the customer's first saved card is the intent's preferred method until another is chosen
        INTENTS[intent_id]["method"] = {"paymentOptionId": CARD_OPTION, "cardId": cards[0]["id"]}
    log("payment intent %s for cart %s" % (intent_id, cart_id))
    return answer(intent_id, request)


@route("POST", "/payments/options/fetch")
def options_fetch(request):
    return options(request)


@route("POST", "/payment-intents/{paymentIntentId}/payment-intent-methods")
def set_method(request):
    intent = INTENTS.get(request.params["paymentIntentId"])
    if intent is None:
        return 404, {"errors": [{"code": "PAYMENT_INTENT_NOT_FOUND"}]}
    data = request.body.get("data") or {}
    known = {o["id"] for o in options_of(intent["country"])}
    if data.get("paymentOptionId") not in known:
        return 400, {"errors": [{"code": "INVALID_PAYMENT_OPTION"}]}
    card = data.get("cardId")
    if card and card not in {c["id"] for c in cards_of(intent["customer"])}:
        return 400, {"errors": [{"code": "INVALID_CARD"}]}
    intent["method"] = {"paymentOptionId": data["paymentOptionId"], "cardId": card}
    return answer(request.params["paymentIntentId"], request)


@route("POST", "/capture-intents")
def capture_intent(request):
    data = request.body.get("data") or {}
    capture_id = "ci-%d" % next(_numbers)
    CAPTURES[capture_id] = {"paymentIntentId": data.get("paymentIntentId"), "redirectUrls": data.get("redirectUrls")}
    host = request.header("Host", "127.0.0.1")
    return {"data": {"captureIntentId": capture_id, "captureCardIframeUrl": "http://%s/payments/card-form/%s" % (host, capture_id)}}


@route("GET", "/payments/card-form/{captureIntentId}")
def card_form(request):
    capture = CAPTURES.get(request.params["captureIntentId"])
    if capture is None:
        return 404, {"errors": [{"code": "CAPTURE_INTENT_NOT_FOUND"}]}
    return {"captureIntentId": request.params["captureIntentId"], "redirectUrls": capture["redirectUrls"]}


@route("POST", "/3ds-server-jwt")
def three_ds_token(request):
    return {"data": {"accessToken": "jwt-%d" % next(_numbers), "expiresIn": 600.0}}


@route("GET", "/consents/{group}")
def consent_templates(request):
    """The consent templates that the payment step shows (the group that the cart config's consent URL names)."""
    country = auth.country(request)
    return {"templates": [dict(t, countryCode=country.upper()) for t in CONSENTS.get(request.params["group"], [])]}
