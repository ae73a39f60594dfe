"""Stand-in for the store's subscription service (the Fazil Plus plans): subscribing to a plan places its order and
starts the subscription; the customer's active subscription, whether a trial is allowed, a change of plan (from the
next renewal), of card, and cancelling. From the app's SubscriptionApiService and OrderApiService.placeSubscriptionOrder
and their models; the plans are backend's seed (subscription_plans: period, price per country, trial days)."""
import datetime
import itertools

import auth
import payment
from core import load, log, route

PLANS = {p["id"]: p for p in load("subscription_plans")["plans"]}
DAYS = {"MONTHLY": 30, "YEARLY": 365}
SUBSCRIPTIONS = []
_numbers = itertools.count(1)


def stamp(days=0):
    moment = datetime.datetime.now(datetime.timezone.utc) + datetime.timedelta(days=days)
    return moment.strftime("%Y-%m-%dT%H:%M:%S.000Z")


def plan_details(sku, country):
    plan = PLANS[sku]
    amount = round(plan["price"][country] * (100 if country == "pe" else 1))
    return {"sku": sku, "plan": plan["code"], "kind": plan["period"].lower(),
            "amount": {"type": "centPrecision", "currencyCode": "PEN" if country == "pe" else "CLP", "centAmount": amount,
                       "fractionDigits": 2 if country == "pe" else 0, "preciseAmount": amount}}


def active(customer_id):
    return [s for s in SUBSCRIPTIONS if s["customerId"] == customer_id and s["status"] == "ACTIVE"]


@route("POST", "/orders/v3/subscription")
def subscribe(request):
    sku = (request.body.get("lineItem") or {}).get("sku")
    if sku not in PLANS:
        return 400, {"message": "No such plan: %s" % sku}
    customer = payment.customer_record(payment.customer_of(request))
    if not customer:
        return 401, {"message": "Sign in to subscribe"}
    if active(customer["id"]):
        return 409, {"message": "The customer already has an active subscription"}
    number = "%d" % (5000000 + next(_numbers))
    details = plan_details(sku, auth.country(request))
    card = {"cardToken": request.body.get("cardToken") or request.body.get("catalystPaymentMethodId") or "",
            "cardType": request.body.get("cardType") or "", "provider": request.body.get("provider") or ""}
    trial = PLANS[sku]["trialDays"] if not any(s["customerId"] == customer["id"] for s in SUBSCRIPTIONS) else 0
    SUBSCRIPTIONS.append({"id": "sub-" + number, "customerId": customer["id"], "customerEmail": customer["email"],
                          "documentNumber": "", "documentType": "", "paymentDetails": card,
                          "nextRenewal": stamp(trial or DAYS[PLANS[sku]["period"]]), "lastOrderNumber": number,
                          "currentPlanDetails": details, "upcomingPlanDetails": details, "status": "ACTIVE",
                          "statusMessage": "trial" if trial else "", "statusTimestamp": stamp(), "createdAt": stamp()})
    address = request.body.get("shippingAddressV1") or {}
    log("subscription %s to %s for %s" % (number, sku, customer["email"]))
    return {"id": "ord-" + number, "createdAt": stamp(), "orderNumber": number, "customerId": customer["id"],
            "customerEmail": customer["email"], "totalPrice": details["amount"], "orderState": "placed",
            "shipmentState": "", "paymentState": "paid", "discountCodes": [], "inventoryMode": "None",
            "origin": "Customer", "shippingAddressV1": address, "cartId": "", "paidWithCmr": False,
            "lineItems": [{"id": "li-1", "productId": sku, "name": {"es-CL": PLANS[sku]["name"]}, "quantity": 1,
                           "price": {"id": "pr-" + sku, "value": details["amount"]}, "totalPrice": details["amount"]}]}


@route("GET", "/subscriptions/v1/fazilplus/active-subscriptions")
def active_subscriptions(request):
    return {"results": active(request.query.get("customerId"))}


@route("GET", "/subscriptions/v1/fazilplus/is-trial-allowed")
def trial_allowed(request):
    return {"isTrialAllowed": not any(s["customerId"] == request.query.get("customerId") for s in SUBSCRIPTIONS)}


def subscription(request):
    return next((s for s in SUBSCRIPTIONS if s["id"] == request.params["id"]), None)


@route("PATCH", "/subscriptions/v1/fazilplus/{id}/change-plan")
def change_plan(request):
    found, sku = subscription(request), request.body.get("sku")
    if found is None or sku not in PLANS:
        return 404, {"message": "No such subscription or plan"}
    found["upcomingPlanDetails"] = plan_details(sku, auth.country(request))
    return {"results": [found]}


@route("PUT", "/subscriptions/v1/fazilplus/{id}/payment-mode")
def change_card(request):
    found = subscription(request)
    if found is None:
        return 404, {"message": "No such subscription"}
    found["paymentDetails"] = request.body.get("paymentDetails") or found["paymentDetails"]
    return found


@route("PATCH", "/subscriptions/v1/fazilplus/{id}/cancel")
def cancel(request):
    found = subscription(request)
    if found is None or found["status"] != "ACTIVE":
        return 404, {"message": "No active subscription"}
    found.update(status="CANCELLED", statusMessage=request.body.get("reason") or "", statusTimestamp=stamp())
    return {"results": [found]}
