"""Stand-in for the store's shipping service (the checkout's delivery step): the delivery options and windows for the
cart's lines and address, store pickup, express same-day slots, special products; the delivery info saved per group
(slot, address, other-person pickup, special products' forms) and the reservation of a promise; an address's express
coverage and an address's delivery zones (standard and express); whether a cart can be delivered (its lines' stock); the checkout v2's delivery windows and its cart with the windows chosen. From the app's
DeliveryBackend (core/mobile/shipping) and its request and response models. The daily windows (with their capacity),
stores and comunas are backend's seed (delivery_windows, stores, geography); data/shipping.json adds the date ranges,
express slots and special product types."""
import datetime
import itertools
import math

import auth
import cart
import catalogue
from core import load, log, route

SETUP = load("shipping")
WINDOWS = load("delivery_windows")
STORES = load("stores")["stores"]
GEOGRAPHY = load("geography")["countries"]
COMUNAS = {c["id"]: (c["name"], region["name"]) for regions in GEOGRAPHY.values() for region in regions for c in region["comunas"]}
ZONES = {c["id"]: c["zoneId"] for regions in GEOGRAPHY.values() for region in regions for c in region["comunas"]}
PROMISES = {}  # promiseId -> {"cartId", "country", "groups": {groupId: {"lines", "slots": {slotId: option}}}, "saved": {groupId: request}}
BOOKED = {}  # (date, window id) -> reservations taken
_numbers = itertools.count(1)
MONTHS = ["enero", "febrero", "marzo", "abril", "mayo", "junio", "julio", "agosto", "septiembre", "octubre",
          "noviembre", "diciembre"]
DAYS = ["Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo"]


def cart_lines(cart_id, request):
    """The lines of the cart that backend's cart module holds (those the request sees: cart.active), each unit's price
    (after its promotion) in minor units (pesos; céntimos of a sol); None when there is no such cart."""
    basket = cart.CARTS.get(cart_id or "")
    if basket is None:
        return None
    minor = SETUP["cents"][basket["country"]]
    return [{"cartLineId": line["cartLineId"], "productId": product["productId"], "displayName": product["name"],
             "quantity": line["quantity"], "unitCents": round((amount - discount) / line["quantity"] * minor),
             "sellerId": product["seller"], "productType": product.get("productType") or "",
             "imageUrl": catalogue.image_url(request, product["color"])}
            for line, product, unit, amount, discount in cart.totals(cart.active(basket, request), request)["lines"]]


def money(amount, country):
    return {"centAmount": amount, "fraction": SETUP["cents"][country]}


def day(offset):
    return datetime.date.today() + datetime.timedelta(days=offset)


def slot_date(d):
    return {"yyyymmdd": d.isoformat(), "date": str(d.day), "month": MONTHS[d.month - 1][:3],
            "description": "%s %d" % (DAYS[d.weekday()], d.day)}


def options_for(group_id, lines, destination, country):
    """The delivery options of one group as the server computes them: each option's slots, keyed by slot id."""
    slots, options = {}, {}
    special = {line["productType"] for line in lines} & set(SETUP["specialProductTypes"])
    if special:
        kind = sorted(special)[0]
        slot_id = "%s-%s" % (group_id, kind.lower())
        slots[slot_id] = {"method": kind, "cost": 0}
        options["other"] = {"type": kind, "displayOrder": 1, "deliverySlots": [{"slotId": slot_id}]}
        return options, slots
    home = SETUP["homeDeliveryDateRange"]
    ranges = []
    for n, (start, length, costs) in enumerate(home["ranges"]):
        cost = costs[country]
        slot_id = "%s-r%d" % (group_id, n)
        a, b = day(start), day(start + length)
        slots[slot_id] = {"method": "HOME_DELIVERY", "cost": cost, "from": a.isoformat(), "to": b.isoformat()}
        ranges.append({"slotId": slot_id, "slotDate": {"fromDate": a.isoformat(), "toDate": b.isoformat()},
                       "description": {"value": "Entre el %d y el %d de %s" % (a.day, b.day, MONTHS[b.month - 1])},
                       "deliveryCost": money(cost, country)})
    options["homeDeliveryDateRange"] = {"description": {"value": home["description"]}, "displayOrder": 1,
                                        "deliveryCharges": ranges[0]["deliveryCost"], "defaultSelected": True,
                                        "deliverySlots": ranges}
    homes = [w for w in WINDOWS["windows"] if w["type"] == "HOME_DELIVERY"]
    days = []
    for offset in range(1, WINDOWS["days"] + 1):
        d = day(offset)
        times = []
        for window in homes:
            if BOOKED.get((d.isoformat(), window["id"]), 0) >= window["capacity"]:
                continue  # the window is full that day
            cost = round(window["price"][country] * SETUP["cents"][country])
            slot_id = "%s-%s-%s" % (group_id, d.strftime("%m%d"), window["id"])
            slots[slot_id] = {"method": "HOME_DELIVERY", "cost": cost, "from": d.isoformat(), "window": window["id"],
                              "time": "%s - %s" % (window["from"], window["to"])}
            times.append({"slotId": slot_id, "slotType": "RANGE", "timeRange": slots[slot_id]["time"], "deliveryCost": money(cost, country)})
        if times:
            days.append({"slotId": "%s-d%s" % (group_id, d.strftime("%m%d")), "slotDate": slot_date(d), "customTimeSlots": times})
    if days:
        options["homeDeliverySpecificDateTime"] = {"description": {"value": SETUP["specificDateTimeDescription"]}, "displayOrder": 2,
                                                   "deliveryCharges": days[0]["customTimeSlots"][0]["deliveryCost"],
                                                   "defaultSelected": False, "deliverySlots": days}
    region = (destination or {}).get("stateName") or ""
    express = SETUP["expressSameDayDelivery"]
    if region in express["regions"]:
        same = []
        for n, (offset, until, costs) in enumerate(express["slots"]):
            cost = costs[country]
            slot_id = "%s-e%d" % (group_id, n)
            slots[slot_id] = {"method": "EXPRESS", "cost": cost, "from": day(offset).isoformat(), "time": until}
            same.append({"slotId": slot_id, "slotDate": {"yyyymmdd": day(offset).isoformat()}, "deliveryCost": money(cost, country),
                         "description": {"value": ("Hoy" if offset == 0 else "Mañana") + " hasta las " + until}})
        options["expressSameDayDelivery"] = {"description": {"value": express["description"]}, "displayOrder": 3,
                                             "deliveryCharges": same[0]["deliveryCost"], "defaultSelected": False,
                                             "deliverySlots": same}
    stores = []
    pickup = next(w for w in WINDOWS["windows"] if w["type"] == "PICKUP")
    for store in stores_for(country, (destination or {}).get("municipalName")):
        d = day(SETUP["pickupReadyInDays"])
        comuna, _ = COMUNAS.get(store["comunaId"], ("", ""))
        slot_id = "%s-%s" % (group_id, store["id"])
        slots[slot_id] = {"method": "STORE_PICKUP", "cost": 0, "from": d.isoformat(), "window": pickup["id"], "store": store["id"]}
        first = {"slotId": slot_id, "deliveryCost": money(0, country), "slotDate": slot_date(d),
                 # the shipping step's pickup row names the store by the text before the slot description's first "-"
                 "description": {"value": "%s-Retira a partir del %s %d" % (store["name"], DAYS[d.weekday()].lower(), d.day)}}
        stores.append({"storeId": store["id"], "storeName": store["name"], "operator": "WELDEREL",
                       "latitude": store["latitude"], "longitude": store["longitude"],
                       "address": {"addressLine1": store["address"], "municipalName": comuna},
                       "deliverySlots": [first], "earliestAvailableSlot": first})
    if stores:
        options["storePickUp"] = {"description": {"value": "Retira a partir del"}, "displayOrder": 4, "defaultSelected": False,
                                  "deliveryCharges": money(0, country), "pickupOptions": {"listOfStores": stores}}
    return options, slots


@route("GET", "/comm-assets/storeicons/{type}/{file}")
def store_icon(request):
    """A pickup store's operator icon, as the store map's list and pins name it (<operator>.png): a solid-colour PNG."""
    if request.params["file"].lower() != "welderel.png":
        return auth.error(404, "NOT_FOUND", "No such store icon")
    return catalogue.png("2e7d32" if request.params["type"] == "list" else "1b5e20")


def stores_for(country, comuna):
    """The country's pickup points, those of the destination's comuna first."""
    stores = [s for s in STORES if s["pickup"] and s["country"] == country]
    return sorted(stores, key=lambda s: COMUNAS.get(s["comunaId"], ("",))[0] != comuna)


@route("POST", "/delivery-estimates")
def delivery_estimates(request):
    data = request.body.get("data") or {}
    lines = cart_lines(data.get("cartId"), request)
    if lines is None:
        return 404, {"errors": [{"code": "CART_NOT_FOUND", "message": "No such cart"}]}
    promise_id = "pr-%d" % next(_numbers)
    country = auth.country(request)
    promise = PROMISES[promise_id] = {"cartId": data["cartId"], "country": country, "groups": {}, "saved": {}}
    groups = []
    for seller, group_lines in itertools.groupby(sorted(lines, key=lambda l: l["sellerId"]), key=lambda l: l["sellerId"]):
        group_lines = list(group_lines)
        group_id = "%s-g%d" % (promise_id, len(groups) + 1)
        options, slots = options_for(group_id, group_lines, data.get("destination"), country)
        promise["groups"][group_id] = {"lines": group_lines, "slots": slots}
        groups.append({"deliveryGroupId": group_id, "deliveryOptions": options, "products": [
            {"cartLineId": l["cartLineId"], "quantity": {"quantityNumber": l["quantity"]},
             "item": {"productId": l["productId"], "displayName": l["displayName"], "sellerId": seller,
                      "productType": l["productType"], "imageUrl": l["imageUrl"]},
             "unitPrice": money(l["unitCents"], country)} for l in group_lines]})
    log("delivery estimate %s for cart %s: %d group(s)" % (promise_id, data["cartId"], len(groups)))
    return {"data": {"promiseId": promise_id, "deliveryGroups": groups, "totalProductsQuantityCount": sum(l["quantity"] for l in lines)}}


def chosen(promise):
    """Each saved group's slot option."""
    return {gid: promise["groups"][gid]["slots"][saved["requestedByDeliveryInfo"]["slotId"]]
            for gid, saved in promise["saved"].items()}


def summary(promise):
    country = promise["country"]
    products = sum(l["unitCents"] * l["quantity"] for g in promise["groups"].values() for l in g["lines"])
    delivery = sum(option["cost"] for option in chosen(promise).values())
    return {"price": {"price": money(products + delivery, country)},
            "deliveries": {"price": money(delivery, country), "deliveriesCount": len(promise["saved"])}}


@route("PUT", "/delivery-info")
def save_delivery_info(request):
    groups = (request.body.get("data") or {}).get("deliveryGroups") or []
    for group in groups:
        asked = group.get("requestedByDeliveryInfo") or {}
        promise = PROMISES.get(asked.get("promiseId"))
        slots = promise and promise["groups"].get(group.get("deliveryGroupId"), {}).get("slots", {})
        if slots and asked.get("slotId") == group["deliveryGroupId"] and group["deliveryGroupId"] in promise["saved"]:
            # the express receiver's form names the group, not a slot: it keeps the group's slot, with its recipient
            asked["slotId"] = promise["saved"][group["deliveryGroupId"]]["requestedByDeliveryInfo"]["slotId"]
        if not slots or asked.get("slotId") not in slots:
            return 400, {"errors": [{"code": "INVALID_SLOT", "message": "The slot is not one of the group's options"}]}
        promise["saved"][group["deliveryGroupId"]] = group
    if not groups:
        return 400, {"errors": [{"code": "NO_GROUPS", "message": "No delivery group given"}]}
    log("delivery info saved for %s" % ", ".join(g["deliveryGroupId"] for g in groups))
    return {"data": {"cart": {"orderSummaryDetails": summary(promise)}}}


@route("POST", "/promises/{promiseId}/reserve")
def reserve(request):
    promise = PROMISES.get(request.params["promiseId"])
    if not promise or not promise["saved"] or len(promise["saved"]) < len(promise["groups"]):
        return 400, {"errors": [{"code": "DELIVERY_NOT_CHOSEN", "message": "Each delivery group needs its delivery"}]}
    reservations = []
    for option in ([] if promise.get("reserved") else chosen(promise).values()):
        if option.get("window") and BOOKED.get((option["from"], option["window"]), 0) >= window_capacity(option["window"]):
            return 409, {"errors": [{"code": "SLOT_FULL", "message": "The delivery window is full; choose another"}]}
    for gid, option in chosen(promise).items():
        if option.get("window") and not promise.get("reserved"):
            BOOKED[(option["from"], option["window"])] = BOOKED.get((option["from"], option["window"]), 0) + 1
        slot_id = promise["saved"][gid]["requestedByDeliveryInfo"]["slotId"]
        reservations.append({"deliveryGroupId": gid, "slotId": slot_id, "deliveryMethod": option["method"],
                             "status": "reserved", "reservationId": "rs-" + slot_id,
                             "slotDate": {"yyyymmdd": option.get("from"), "fromDate": option.get("from"),
                                          "toDate": option.get("to") or option.get("from")}})
    promise["reserved"] = True
    return {"data": {"reservations": reservations, "reservationNumber": "rn-" + request.params["promiseId"]}}


def window_capacity(window_id):
    return next(w["capacity"] for w in WINDOWS["windows"] if w["id"] == window_id)


def promise_of_cart(cart_id):
    """The cart's latest promise (its groups and saved deliveries), None when shipping was never asked."""
    matches = [p for p in PROMISES.values() if p["cartId"] == cart_id]
    return matches[-1] if matches else None


@route("GET", "/s/checkout/v1/addresses")
def addresses(request):
    """The address book that the shipping step reads: the signed-in customer's addresses (the cart's owner's when the
    request carries no session)."""
    import payment
    customer = auth.CUSTOMERS.get(payment.customer_of(request, request.header("x-cart-id")) or "")
    if customer is None:
        return 401, {"errors": [{"code": "UNAUTHORIZED", "message": "No signed-in customer"}]}
    return {"data": {"addresses": [
        {"id": a["id"], "addressName": a.get("title"), "addressLine1": a.get("addressLine1"), "addressLine2": a.get("addressLine2"),
         "addressLine3": a.get("addressLine3"), "municipalName": a.get("municipalName"), "municipalCode": a.get("municipalPoliticalId"),
         "cityName": a.get("cityName"), "stateName": a.get("stateName"), "stateCode": a.get("statePoliticalId"),
         "countryName": a.get("countryName"), "latitude": a.get("latitude"), "longitude": a.get("longitude"),
         "isDefaultAddress": n == 0}
        for n, a in enumerate(auth.addresses_of(customer, request))]}}


def express_coverage(lat, lng):
    """The stores whose express service reaches a point (in degrees; within the seed's radius), and their comunas'
    delivery zones; both empty when none does."""
    lat, lng = math.radians(lat), math.radians(lng)
    near = []
    for store in STORES:
        s_lat, s_lng = math.radians(float(store["latitude"])), math.radians(float(store["longitude"]))
        cos = math.sin(lat) * math.sin(s_lat) + math.cos(lat) * math.cos(s_lat) * math.cos(lng - s_lng)
        if 6371 * math.acos(max(-1.0, min(1.0, cos))) <= SETUP["expressRadiusKm"]:
            near.append(store)
    return near, [z for z in dict.fromkeys(ZONES.get(s["comunaId"]) for s in near) if z]


@route("GET", "/delivery-tottusya-service/v3/available-delivery-services")
def available_delivery_services(request):
    """The express coverage of an address's point ("lat,lng", as EvdaBexApiService sends it)."""
    try:
        near, zones = express_coverage(*(float(v) for v in request.query.get("coordinates", "").split(",")))
    except (TypeError, ValueError):
        return 400, {"errors": [{"code": "INVALID_COORDINATES", "message": "coordinates must be lat,lng"}]}
    return {"solveliaYa": [{"id": s["id"]} for s in near], "solveliaYaZones": zones}


@route("GET", "/s/geo/v1/geo/{country}")
def delivery_availability(request):
    """An address's delivery zones (DeliveryBackend.getDeliveryAvailability, from DeliveryZoneService): the standard
    zone of its comuna (politicalId, one of the country's; left out when the address has none), the express zones of
    its point (lat, lng), and both together under zones; success when any covers it."""
    if request.params["country"] not in GEOGRAPHY:
        return 404, {"errors": [{"code": "COUNTRY_NOT_FOUND", "message": "País no disponible"}]}
    try:
        _, express = express_coverage(float(request.query["lat"]), float(request.query["lng"]))
    except (KeyError, ValueError):
        return 400, {"errors": [{"code": "INVALID_COORDINATES", "message": "La ubicación no es válida"}]}
    standard = [c["zoneId"] for region in GEOGRAPHY[request.params["country"]] for c in region["comunas"]
                if c["id"] == request.query.get("politicalId")]
    zones = list(dict.fromkeys(standard + express))
    return {"zones": zones, "expressZones": express, "standardZones": standard, "success": bool(zones),
            "error": None if zones else "No hay despacho disponible para esta dirección"}


@route("POST", "/delivery-tottusya-service/v3/is-deliverable")
def is_deliverable(request):
    """Whether the cart (externalCartId) can be delivered: each line's SKU with the stock left, and a reason where the
    quantity asked is more; deliverable when no line is short. Its store is the country's first."""
    basket = cart.CARTS.get(request.body.get("externalCartId") or "")
    if basket is None:
        return 404, {"errors": [{"code": "CART_NOT_FOUND", "message": "No such cart"}]}
    short = {"code": "OUT_OF_STOCK", "message": "No hay stock suficiente"}
    products = []
    for line in basket["lines"]:
        product = catalogue.find_product(line["productId"])
        products.append({"sku": product["sku"], "stockAvailable": product["stock"], "quantity": line["quantity"],
                         "reason": short if line["quantity"] > product["stock"] else None})
    deliverable = not any(p["reason"] for p in products)
    store = next(s for s in STORES if s["country"] == basket["country"])
    return {"deliverable": deliverable, "reason": None if deliverable else short, "deliveryServices": [],
            "products": products, "storeId": store["id"]}


# ---- the checkout v2's delivery windows (EvdaBexApiService.get-delivery-windows) and its delivery step
# (CheckoutApiService's PATCH carts/v3/{cartId}/checkout, with the chosen windows' ids under "windowIds")

def v2_windows(basket, store_id):
    """The home-delivery windows with room that a store offers the cart (the coverage answer's express service named by
    the request; else the country's first store), by id: store, day and daily window."""
    country = basket["country"]
    store = next((s for s in STORES if s["id"] == store_id), None) or next(s for s in STORES if s["country"] == country)
    offered = {}
    for offset in range(1, WINDOWS["days"] + 1):
        d = day(offset).isoformat()
        for w in WINDOWS["windows"]:
            if w["type"] == "HOME_DELIVERY" and BOOKED.get((d, w["id"]), 0) < w["capacity"]:
                wid = "%s_%s_%s" % (store["id"], d, w["id"])
                offered[wid] = {"id": wid, "startDateTime": "%sT%s:00.000Z" % (d, w["from"]), "endDateTime": "%sT%s:00.000Z" % (d, w["to"]),
                                "price": w["price"][country], "originalPrice": w["price"][country], "type": "HOME_DELIVERY"}
    return store, offered


@route("POST", "/get-delivery-windows")
def v2_delivery_windows(request):
    """By store (DeliveryStoreResponseModel) when includeRestricted is asked, else as one list per store."""
    basket = cart.CARTS.get(request.body.get("externalCartId") or "")
    if basket is None:
        return 404, {"errors": [{"code": "CART_NOT_FOUND", "message": "No such cart"}]}
    store, offered = v2_windows(basket, request.body.get("deliveryServiceId"))
    if "includeRestricted" in request.query:
        return [{"storeId": store["id"], "storeName": store["name"], "deliveryWindows": list(offered.values())}]
    return [list(offered.values())]


@route("PATCH", "/carts/v3/{cartId}/checkout")
def v2_checkout(request):
    """The cart as the checkout shows it: the windows chosen (when the body names them) become its deliveries, priced
    into its total (before that, a delivery with a blank id); the customer's last payment method (else their default
    card, paid through Fpay)."""
    basket, failure = cart.v3_cart(request)
    if failure:
        return failure
    country, minor = basket["country"], SETUP["cents"][basket["country"]]
    if request.body.get("windowIds"):
        store_id = request.body["windowIds"][0].split("_")[0]
        _, offered = v2_windows(basket, store_id)
        if any(wid not in offered for wid in request.body["windowIds"]):
            return 409, {"errors": [{"code": "WINDOW_NOT_AVAILABLE", "message": "The delivery window is no longer available"}]}
        basket["deliveries"] = [dict(offered[wid], store=store_id, window=wid.split("_")[2], **{"from": wid.split("_")[1]},
                                     cost=round(offered[wid]["price"] * minor)) for wid in request.body["windowIds"]]
    return checkout_view(basket, request)


def proposed(basket):
    """The delivery that the checkout shows a cart before a window is booked: its store's first window, as booked."""
    store, offered = v2_windows(basket, None)
    return [dict(w, store=store["id"], window=wid.split("_")[2], **{"from": wid.split("_")[1]}, cost=round(w["price"] * SETUP["cents"][basket["country"]]))
            for wid, w in list(offered.items())[:1] if basket.get("lines")]


def checkout_view(basket, request):
    """The cart with its deliveries (booked, else the one proposed) and the customer's last payment method, as the checkout
    (and its coupon calls) answer."""
    answer = cart.ct_cart(basket, request)
    # Until a window is booked, the store's delivery of the cart's lines is listed with a blank id and the first window it
    # offers, priced: the order is placed with that window (orders.place_order).
    listed = basket.get("deliveries") or [dict(d, id="") for d in proposed(basket)]
    cost = sum(d["cost"] for d in listed)
    store_names = {s["id"]: s["name"] for s in STORES}
    shipping_price = dict(answer["totalPrice"], centAmount=cost, preciseAmount=cost)
    lines = [{"product": l["sku"], "sku": l["sku"], "quantity": l["quantity"]} for l in answer["lineItems"]]
    answer["shippingInfo"] = {"price": shipping_price, "originalPrice": shipping_price, "deliveries": [
        {"id": d["id"], "startDateTime": d["startDateTime"], "endDateTime": d["endDateTime"], "externalCartId": basket["cartId"],
         "pickingCenter": d["store"], "pickingCenterName": store_names.get(d["store"]), "price": str(d["price"]),
         "originalPrice": str(d["originalPrice"]), "lineItems": lines} for d in listed]}
    for key in ("totalPrice", "totalWithCMR"):
        answer[key] = dict(answer[key], centAmount=answer[key]["centAmount"] + cost, preciseAmount=answer[key]["preciseAmount"] + cost)
    import orders
    import payment
    customer = auth.CUSTOMERS.get(payment.customer_of(request, basket["cartId"]) or "") or {}
    last = next((o["paymentMethod"] for o in reversed(orders.ORDERS) if o["customerId"] == customer.get("customerId") and o["paymentMethod"]), None)
    card = next((c for c in customer.get("cards", []) if c.get("default")), None)
    if last or card:
        answer["lastUsedPaymentMethod"] = {k: v for k, v in (last or {"provider": "fpay-psp", "catalystPaymentMethodId": card["id"]}).items()
                                           if k in ("provider", "catalystPaymentMethodId", "cardToken")}
    return answer
