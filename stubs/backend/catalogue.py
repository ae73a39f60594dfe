"""Stand-in for the store's catalogue services: the category tree, a category's listing and the search (filters,
ranges, sort, pages), suggestions on the typed text, product details, the placeholder images, the home's content,
recommendations, sellers, and the customer's favourites and lists. Seeded from data/categories.json,
data/products.json, data/home.json and data/promotions.json; lists live in memory. The subscription plans
(data/subscription_plans.json) are the products of their own category."""
import secrets
import struct
import unicodedata
import urllib.parse
import zlib

import core
from auth import country, customer_of, error
from core import route

CATEGORIES = {c["id"]: c for c in core.load("categories")["categories"]}
_catalogue = core.load("products")
SELLERS = {s["id"]: s for s in _catalogue["sellers"]}
PRODUCTS = _catalogue["products"]
PROMOTIONS = core.load("promotions")["promotions"]
PLANS = core.load("subscription_plans")
DEFAULT_PAGE_SIZE = 24


def fold(text):
    """Lower case without accents, for matching what is typed."""
    return "".join(ch for ch in unicodedata.normalize("NFD", str(text).lower()) if unicodedata.category(ch) != "Mn")


def find_product(key):
    """A product by its id, sku, variant id, EAN or name as a slug."""
    for product in PRODUCTS:
        if key in (product["productId"], product["sku"], str(product["variantId"]), product["ean"],
                   fold(product["name"]).replace(" ", "-")):
            return product
    return None


def ancestors(category_id):
    """The category and its ancestors, nearest first."""
    chain = []
    while category_id in CATEGORIES:
        chain.append(CATEGORIES[category_id])
        category_id = CATEGORIES[category_id]["parentId"]
    return chain


def money(amount, request):
    """A price in the country's minor units, as the app's Value/Price models read it."""
    digits = 0 if country(request) == "cl" else 2
    cents = int(round(amount * 10 ** digits))
    return {"centAmount": cents, "currencyCode": "CLP" if digits == 0 else "PEN", "fractionDigits": digits,
            "preciseAmount": cents, "type": "centPrecision"}


def unit_price(product, request):
    """What one unit costs now: the offer price when there is one."""
    c = country(request)
    offer = (product.get("offerPrice") or {}).get(c)
    return offer if offer is not None else product["price"][c]


def image_url(request, colour):
    return "http://%s/images/%s.png" % (request.header("Host") or "127.0.0.1", colour.lstrip("#").lower())


def product_json(product, request):
    """One product as the listing (search Result) and the product page (ProductDescriptionResponse) read it."""
    c = country(request)
    regular, now = product["price"][c], unit_price(product, request)
    prices = []
    minor_regular, minor_now = money(regular, request)["centAmount"], money(now, request)["centAmount"]
    for channel in ("currentChannel", "solveliaYaChannel"):
        price = {"id": "%s-%s" % (product["sku"], channel), "value": money(regular, request),
                 "channel": {"id": channel, "key": channel, "obj": {"key": channel}}, "discounted": None,
                 "custom": {"fields": {"regularPrice": minor_regular, "unitRegularPrice": minor_regular, "unitPrice": minor_now},
                            "type": {"id": "price-fields", "typeId": "type"}}}
        if now < regular:
            price["discounted"] = {"value": money(now, request), "discount": {"id": "offer", "typeID": "product-discount"}}
        prices.append(price)
    seller = SELLERS[product["seller"]]
    attributes = {"marca": product["brand"], "formato": product["format"], "unidad-de-medida": product["unit"],
                  "minimo-de-compra": 1, "maximo-de-compra": product["maxPerOrder"], "tipo": CATEGORIES[product["category"]]["name"],
                  "seller": seller["name"], "sellerid": seller["id"], "ean": product["ean"]}
    name = {"es-CL": product["name"], "es-PE": product["name"]}
    in_stock = product["stock"] > 0
    return {
        "id": product["productId"], "key": product["productId"], "productId": product["productId"],
        "sku": product["sku"], "variantId": product["variantId"], "isMaster": True,
        "name": name, "slug": {"es-CL": fold(product["name"]).replace(" ", "-"), "es-PE": fold(product["name"]).replace(" ", "-")},
        "description": {"es-CL": product["description"], "es-PE": product["description"]},
        "metaTitle": name, "images": [image_url(request, product["color"])], "prices": prices,
        "attributes": attributes, "attributesList": [{"name": k, "value": v} for k, v in attributes.items()],
        "categories": [{"id": cat["id"], "typeId": "category"} for cat in ancestors(product["category"])],
        "availability": {"isOnStock": ["all"] if in_stock else [], "inStockZones": ["all"] if in_stock else []},
        "hasStock": in_stock,
        "promotions": [{"displayName": p["displayName"], "bgColor": p["bgColor"], "textColor": p["textColor"],
                        "campaignName": p["id"]} for p in PROMOTIONS if product["productId"] in p["products"]]}


# ---- images

def png(colour, size=64):
    """A small solid-colour PNG."""
    rgb = bytes.fromhex(colour)
    raw = b"".join(b"\x00" + rgb * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)) + \
        chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")


@route("GET", "/images/{file}")
def image(request):
    colour = request.params["file"].rsplit(".", 1)[0]
    if len(colour) != 6 or any(ch not in "0123456789abcdefABCDEF" for ch in colour):
        return error(404, "NOT_FOUND", "No such image")
    return png(colour)


# ---- category tree

def category_json(category, depth, request):
    """A category as CategoriesModel and Children read it; its children down to [depth] levels (None: all)."""
    parent = CATEGORIES.get(category["parentId"])
    children = sorted((c for c in CATEGORIES.values() if c["parentId"] == category["id"]), key=lambda c: c["orderHint"])
    nested = [category_json(c, None if depth is None else depth - 1, request) for c in children] if depth is None or depth > 0 else []
    return {
        "id": category["id"], "commercetoolsId": category["id"], "key": category["id"], "name": category["name"],
        "slug": fold(category["name"]).replace(" ", "-"), "orderHint": category["orderHint"],
        "color": category["color"], "image": image_url(request, category["color"]),
        "createdAt": "2024-01-01T00:00:00Z", "lastModifiedAt": "2024-01-01T00:00:00Z", "version": 1,
        "assets": [], "pinned": False, "hasChildren": bool(children), "displayFormat": "", "defaultSortBy": "",
        "carouselBanner": [], "timeout": 0, "isSelected": False,
        "ancestors": [{"id": a["id"], "name": a["name"], "slug": fold(a["name"]).replace(" ", "-")} for a in ancestors(category["parentId"])],
        "parent": {"id": parent["id"] if parent else "", "commercetoolsId": parent["id"] if parent else "",
                   "name": parent["name"] if parent else "", "slug": fold(parent["name"]).replace(" ", "-") if parent else ""},
        "children": nested}


@route("GET", "/category-tree/v4")
def category_tree(request):
    parent_id = request.query.get("parentId", "")
    if parent_id not in CATEGORIES:
        parent_id = ""  # the root, whatever name the app's setting gives it
    depth = 0 if request.query.get("onlyNextLevel") == "true" else None
    children = sorted((c for c in CATEGORIES.values() if c["parentId"] == parent_id), key=lambda c: c["orderHint"])
    return {"category_tree": [category_json(c, depth, request) for c in children]}


# ---- search and listings

def _field(product, key):
    """The values of a product that a filter key names."""
    key = key.replace("attributes.", "")
    if key in ("categories.id", "categories", "category"):
        return [c["id"] for c in ancestors(product["category"])]
    if key in ("marca", "brand"):
        return [product["brand"]]
    if key in ("sellerid", "seller_id", "seller"):
        return [product["seller"], SELLERS[product["seller"]]["name"]]
    if key in ("ean", "sku", "productId", "variantId"):
        return [str(product["ean" if key == "ean" else key])]
    if key == "collectionIds":
        return [p["id"] for p in PROMOTIONS if product["productId"] in p["products"]]
    if key in ("formato", "unidad-de-medida"):
        return [product["format" if key == "formato" else "unit"]]
    return []


def matches_filter(product, expression):
    """A "key:value1,value2" filter: the product holds one of the values under that key."""
    if ":" not in expression:
        return True
    key, values = expression.split(":", 1)
    wanted = {fold(v.strip().strip('"')) for v in values.split(",") if v.strip()}
    return not wanted or any(fold(v) in wanted for v in _field(product, key))


def matches_range(product, expression, request):
    """A "price.gte:10" or "price.lte:50" range, in the country's major units."""
    try:
        key, bound = expression.split(":", 1)
        bound = float(bound)
    except ValueError:
        return True
    price = unit_price(product, request)
    return price >= bound if key.endswith(".gte") else price <= bound if key.endswith(".lte") else True


def text_score(product, text):
    """How well the typed text names the product: each word must begin a word of its name, brand or category."""
    words = fold(text).split()
    if not words:
        return 1
    haystack = fold(" ".join([product["name"], product["brand"]] + [c["name"] for c in ancestors(product["category"])])).split()
    score = 0
    for word in words:
        hits = [h for h in haystack if h.startswith(word)]
        if not hits:
            return 0
        score += 2 if word in hits else 1
    return score


def search(request):
    """The products that the request's text, filters and ranges select, in its sort order, with the facets of that
    selection; (all selected, facets)."""
    text = request.query.get("q", "")
    filters = [f for name in ("filter", "filterByQuery") for f in request.query_all.get(name, []) if f]
    ranges = [r for r in request.query_all.get("range", []) if r]
    selected = []
    for index, product in enumerate(PRODUCTS):
        score = text_score(product, text)
        if score and all(matches_filter(product, f) for f in filters):
            selected.append((score, index, product))
    # The facets count what the text and the other facets' filters leave, before price ranges.
    brands = {}
    for _, _, product in selected:
        brands[product["brand"]] = brands.get(product["brand"], 0) + 1
    prices = [unit_price(p, request) for _, _, p in selected]
    selected = [s for s in selected if all(matches_range(s[2], r, request) for r in ranges)]
    sort_by, direction = request.query.get("sortBy", "score"), request.query.get("sortDirection", "desc")
    if sort_by == "price":
        selected.sort(key=lambda s: unit_price(s[2], request), reverse=direction == "desc")
    elif sort_by == "createdAt":
        selected.sort(key=lambda s: s[1], reverse=direction != "asc")
    elif sort_by == "score":
        selected.sort(key=lambda s: (-s[0], s[1]))
    else:  # recommended_app, favourite_app: the store's own order, products in stock first
        selected.sort(key=lambda s: (s[2]["stock"] == 0, s[1]))
    chosen_brands = {fold(v) for f in filters if f.startswith("attributes.marca:") for v in f.split(":", 1)[1].split(",")}
    digits = 0 if country(request) == "cl" else 2
    facets = []
    if brands:
        facets.append({"label": "attributes.marca", "displayName": "Marca", "type": "TERM_FACET", "group": "marca",
                       "values": [{"label": b, "count": n, "selected": fold(b) in chosen_brands} for b, n in sorted(brands.items())]})
    if prices:
        facets.append({"label": "price", "displayName": "Precio", "type": "RANGE_FACET", "rangebox": True,
                       "fractionDigits": digits, "values": [{"label": "price", "min": "%g" % min(prices),
                                                             "max": "%g" % max(prices), "fractionDigits": digits}]})
    return [s[2] for s in selected], facets


def page_of(items, request):
    """The requested page (counted from 0) and its pagination."""
    try:
        page = max(int(request.query.get("page", 0)), 0)
        size = int(request.query.get("perPage") or DEFAULT_PAGE_SIZE) or DEFAULT_PAGE_SIZE
    except ValueError:
        return None, None
    total = len(items)
    return items[page * size:(page + 1) * size], {"totalProducts": total, "totalPages": (total + size - 1) // size,
                                                  "pageSize": size, "page": page}


def plan_json(index, plan, request):
    """A subscription plan as the plan selection reads its product: the sku (the plan's id, which the subscription
    order names), the price and the attributes of the plan's name, code, caption and place."""
    return {"id": plan["id"], "productId": plan["id"], "sku": plan["id"], "name": {"es-CL": plan["name"], "es-PE": plan["name"]},
            "prices": [{"id": plan["id"] + "-price", "value": money(plan["price"][country(request)], request)}],
            "attributes": {"plan-name": plan["name"], "subscription-plan": plan["code"],
                           "subscription-plan-ES": plan["caption"], "sorting-order": str(index + 1)},
            "categories": [{"id": PLANS["categoryId"], "typeId": "category"}]}


@route("GET", "/product-search/v2/search")
def product_search(request):
    if 'categories.id:"%s"' % PLANS["categoryId"] in request.query_all.get("filter", []):
        plans = [plan_json(i, p, request) for i, p in enumerate(PLANS["plans"])]
        return {"pagination": {"totalProducts": len(plans), "totalPages": 1, "pageSize": len(plans), "page": 0},
                "facets": [], "results": plans}
    products, facets = search(request)
    shown, pagination = page_of(products, request)
    if pagination is None:
        return error(400, "BAD_REQUEST", "page and perPage are numbers")
    results = [product_json(p, request) for p in shown]
    answer = {"pagination": pagination, "facets": facets, "results": results, "queryId": "q-%d" % len(products)}
    if request.query.get("q") and not products:
        answer["suggestions"] = {"keywords": [{"label": k} for k in suggest_words(request.query["q"][:3])]}
    return answer


@route("GET", "/product-search/v2/search/group")
def product_search_grouped(request):
    """The search grouped by seller, as GroupedProductListResponseModel reads it."""
    products, facets = search(request)
    shown, pagination = page_of(products, request)
    if pagination is None:
        return error(400, "BAD_REQUEST", "page and perPage are numbers")
    groups = {}
    for product in shown:
        groups.setdefault(product["seller"], []).append(product_json(product, request))
    return {"pagination": pagination, "facets": facets,
            "results": [{"groupedBy": {"seller": seller}, "grouped": items} for seller, items in groups.items()]}


@route("GET", "/product-search/v2/key/{id}")
def product_by_key(request):
    product = find_product(request.params["id"])
    if product is None:
        return error(404, "PRODUCT_NOT_FOUND", "No such product")
    return {"results": [product_json(product, request)]}


def suggest_words(text):
    """Words of product names, brands and categories that begin with the typed text, most frequent first."""
    typed = fold(text).strip()
    counts = {}
    names = [p["name"] for p in PRODUCTS] + [p["brand"] for p in PRODUCTS] + [c["name"] for c in CATEGORIES.values()]
    for name in names:
        if typed and (fold(name).startswith(typed) or any(w.startswith(typed) for w in fold(name).split())):
            counts[name.lower()] = counts.get(name.lower(), 0) + 1
    return [w for w, _ in sorted(counts.items(), key=lambda item: (-item[1], item[0]))][:8]


@route("GET", "/product-search/v2/suggest")
def product_suggest(request):
    """What the search box offers while typing: the matching words and (unless "products" is false) products."""
    text = request.query.get("q") or request.query.get("searchKeywords.es-CL") or request.query.get("searchKeywords.es-PE") or ""
    answer = {"suggestions": {"keywords": [{"label": w} for w in suggest_words(text)]}, "results": [], "facets": []}
    if request.query.get("products", "true") != "false" and text.strip():
        request.query["q"] = text
        products, _ = search(request)
        answer["results"] = [product_json(p, request) for p in products[:int(request.query.get("perPage") or 5)]]
        answer["pagination"] = {"totalProducts": len(products), "page": 0, "pageSize": len(answer["results"]), "totalPages": 1}
    return answer


@route("GET", "/product-search")
def product_search_simple(request):
    """The older search: q with limit and offset."""
    request.query["perPage"] = request.query.get("limit") or str(DEFAULT_PAGE_SIZE)
    request.query["page"] = str(int(request.query.get("offset") or 0) // max(int(request.query["perPage"]), 1))
    return product_search(request)


# ---- home content (data/home.json), as HomeContent and SellerHomeContent read it

def category_link(request, category_id):
    """A category's link on the store's site, as the app's deep-link router opens its listing (categories?id=&name=)."""
    return "https://www.store-%s.example/categories?%s" % (country(request), urllib.parse.urlencode(
        {"id": category_id, "name": CATEGORIES[category_id]["name"]}, quote_via=urllib.parse.quote))


def home_json(request, seller_id=None, store_home=False):
    """The content of the store's home (store_home: with its categories section) or of a seller's home."""
    home = core.load("home")
    wanted = [p for p in PRODUCTS if seller_id is None or p["seller"] == seller_id]
    items = []
    for index, banner in enumerate(home["banners"]):
        items.append({"id": index + 1, "title": banner["title"], "contentType": "carouselBanner", "componentName": banner["id"],
                      "categoryImageUrl": "", "timeout": 5, "recomendedData": [
                          {"carouselBanner": image_url(request, banner["color"]), "imageUrl": image_url(request, banner["color"]),
                           "promoName": banner["title"], "bannerDetail": banner["categoryId"], "componentName": banner["id"],
                           "url": category_link(request, banner["categoryId"])}]})
    if store_home:
        # The categories section names its parent; the app fetches that parent's categories from the tree.
        section = home["categories"]
        items.append({"id": len(items) + 1, "title": section["title"], "contentType": "homeCategory", "parentId": section["parentId"],
                      "componentName": "CATEGORIES", "categoryImageUrl": "", "designFormat": section["designFormat"],
                      "displayFormat": section["displayFormat"], "recomendedData": []})
    for carousel in home["carousels"]:
        chosen = [p for p in wanted if p["productId"] in carousel.get("products", [])
                  or carousel.get("categoryId") in [c["id"] for c in ancestors(p["category"])]]
        if chosen:
            items.append({"id": len(items) + 1, "title": carousel["title"], "contentType": "productCarousel",
                          "componentName": carousel["id"], "categoryImageUrl": "", "categoryId": carousel.get("categoryId", ""),
                          "recomendedData": [{"skuId": p["sku"], "imageUrl": image_url(request, p["color"]),
                                              "promoName": p["name"], "componentName": carousel["id"]} for p in chosen]})
    return items


@route("GET", "/home-config-prod/{key}")
def home_content(request):
    """The home's configuration file that HomeFragmentInjector fetches: <name>_<country>.json."""
    key = request.params["key"]
    if not key.endswith((".json",)):
        return error(404, "NOT_FOUND", "No such home file")
    return {"id": 1, "title": key[:-5], "isLoggin": customer_of(request) is not None, "homeContent": home_json(request, store_home=True)}


@route("GET", "/category-tree/v4/home-content/contentful-seller-home")
def seller_home(request):
    seller_id = request.query.get("entryid") or ""
    if seller_id and seller_id not in SELLERS:
        return error(404, "SELLER_NOT_FOUND", "No such seller")
    return {"identifier": seller_id or "home", "id": 1, "title": SELLERS.get(seller_id, {"name": "Solvelia"})["name"],
            "isLoggin": customer_of(request) is not None, "homeContent": home_json(request, seller_id or None)}


@route("GET", "/getSellerHomeContent")
def seller_home_by_entry(request):
    request.query["entryid"] = request.query.get("entry_id", "")
    answer = seller_home(request)
    if isinstance(answer, tuple):
        return answer
    answer.pop("identifier")
    return answer


# ---- sellers

@route("GET", "/sellers/v1/search")
def sellers(request):
    ids = [i for value in request.query_all.get("sellerIds", []) for i in value.split(",") if i]
    chosen = [s for s in SELLERS.values() if not ids or s["id"] in ids]
    return {"results": [{"id": s["id"], "name": s["name"], "imageUrl": image_url(request, "607d8b")} for s in chosen]}


# ---- recommendations: products like the given one (same category, then same parent), or the best sellers

def recommended(request, kind, product_key, exclude, in_stock_only):
    base = find_product(product_key or "")
    excluded = {x for x in (exclude or []) if x}
    pool = [p for p in PRODUCTS if p is not base and p["productId"] not in excluded and p["sku"] not in excluded
            and (not in_stock_only or p["stock"] > 0)]
    if base is not None:
        family = [c["id"] for c in ancestors(base["category"])]
        pool.sort(key=lambda p: (0 if p["category"] == base["category"] else 1 if any(
            c["id"] in family[1:] for c in ancestors(p["category"])) else 2, p["productId"]))
        if (kind or "").lower() in ("similar", "similar_products"):
            pool = [p for p in pool if any(c["id"] in family for c in ancestors(p["category"]))]
    else:
        best = core.load("home")["carousels"][0]["products"]
        pool.sort(key=lambda p: (best.index(p["productId"]) if p["productId"] in best else len(best), p["productId"]))
    return pool


def calnefen_line(product, request):
    item = product_json(product, request)
    return {"key": item["key"], "productId": item["productId"], "variantId": item["variantId"], "id": item["id"], "quantity": 1,
            "name": item["name"], "prices": item["prices"], "attributes": item["attributes"], "sku": item["sku"],
            "images": [{"url": u, "dimensions": {"w": 64, "h": 64}} for u in item["images"]], "hasStock": item["hasStock"],
            "isPromoted": False, "promotions": item["promotions"]}


def recommendation_answer(request, kind, product_key, exclude, in_stock_only):
    pool = recommended(request, kind, product_key, exclude, in_stock_only)
    shown, pagination = page_of(pool, request)
    if pagination is None:
        return error(400, "BAD_REQUEST", "page and perPage are numbers")
    return {"offset": pagination["page"] * pagination["pageSize"], "limit": pagination["pageSize"], "count": len(shown),
            "total": len(pool), "results": [{
                "id": "RECO-%s" % (kind or "default"), "version": "1", "name": {"es-CL": "Recomendados", "es-PE": "Recomendados"},
                "customerId": request.query.get("customerId"), "visibility": "PUBLIC", "type": kind or "default",
                "carouselName": request.query.get("widgetId") or kind or "default",
                "lineItems": [calnefen_line(p, request) for p in shown]}]}


@route("GET", "/shopping-lists/v2/recommended-products")
def recommended_get(request):
    q = request.query
    return recommendation_answer(request, q.get("type"), q.get("variantId"), (q.get("excludeProducts") or "").split(","),
                                 q.get("excludeOutOfStockProducts") == "true")


@route("POST", "/shopping-lists/v2/recommended-products")
def recommended_post(request):
    body = request.body
    exclude = body.get("excludeProducts")
    return recommendation_answer(request, body.get("type"), body.get("productId"),
                                 exclude.split(",") if isinstance(exclude, str) else exclude, bool(body.get("excludeOutOfStockProducts")))


# ---- favourites and lists (shopping lists of the signed-in customer)

# A list's line is keyed by its product (the app finds and removes a favourite by the product's id: findLineItem,
# the product page's heart), so a line's id is its productId.
LISTS = {}  # list id -> {"id", "customerId", "name", "isFavorite", "lines": [{"id", "productId", "quantity"}]}


def ct_value(amount, request):
    money_value = money(amount, request)
    return {k: money_value[k] for k in ("centAmount", "currencyCode", "fractionDigits", "preciseAmount", "type")}


def ct_line(line_id, product, quantity, request, total=None, listed=False):
    """A line as the commercetools-shaped FavLineItem reads it (attributes as a map) or, [listed], LineItem (as a list);
    [total] when promotions change it."""
    item = product_json(product, request)
    regular, now = product["price"][country(request)], unit_price(product, request)
    channel = {"id": "currentChannel", "typeId": "channel", "obj": {"key": "currentChannel"}}
    price = {"id": item["prices"][0]["id"], "channel": channel, "value": ct_value(regular, request),
             "custom": item["prices"][0]["custom"],
             "discounted": {"value": ct_value(now, request)} if now < regular else None, "discountedPerUnit": None}
    images = [{"url": u, "dimensions": {"w": 64, "h": 64}} for u in item["images"]]
    seller = SELLERS[product["seller"]]
    total = ct_value(now * quantity if total is None else total, request)
    return {
        "id": line_id, "productId": product["productId"], "key": product["productId"], "sku": product["sku"],
        "variantId": product["variantId"], "quantity": quantity, "name": item["name"], "productSlug": item["slug"],
        "lineItemMode": "Standard", "priceMode": "Platform", "discountedPricePerQuantity": [],
        "distributionChannel": {"id": "currentChannel", "typeId": "channel"}, "supplyChannel": {"id": "currentChannel", "typeId": "channel"},
        "price": price, "totalPrice": total, "totalPriceWithCMR": total, "discountedPrice": {"value": ct_value(now, request)},
        "state": [{"quantity": quantity, "state": {"id": "Initial", "typeId": "state"}}], "noteToPicker": None,
        "substitutionType": "", "variant": {"id": str(product["variantId"]), "sku": product["sku"], "key": product["productId"],
                                            "assets": [], "images": images, "prices": item["prices"],
                                            "attributes": item["attributesList"],
                                            "categories": [{"id": c["id"]} for c in item["categories"]]},
        "images": images, "prices": item["prices"], "categories": item["categories"],
        "attributes": item["attributesList"] if listed else item["attributes"],
        "seller": {"id": seller["id"], "name": seller["name"], "imageUrl": ""}, "hasStock": item["hasStock"],
        "isProductOutOfStock": not item["hasStock"], "promotions": item["promotions"], "deliveryOption": "STANDARD"}


def list_json(shopping_list, request):
    name = {"es-CL": shopping_list["name"], "es-PE": shopping_list["name"]}
    return {"id": shopping_list["id"], "key": shopping_list["id"], "name": name, "slug": name, "description": name,
            "customerId": shopping_list["customerId"], "visibility": "PRIVATE",
            "lineItems": [ct_line(l["id"], find_product(l["productId"]), l["quantity"], request) for l in shopping_list["lines"]]}


def my_list(request, list_id):
    customer = customer_of(request)
    if customer is None:
        return None, error(401, "UNAUTHORIZED", "Sign in to keep lists")
    shopping_list = LISTS.get(list_id)
    if shopping_list is None or shopping_list["customerId"] != customer["customerId"]:
        return None, error(404, "LIST_NOT_FOUND", "No such list")
    return shopping_list, None


@route("GET", "/shopping-lists/v2")
def lists(request):
    customer = customer_of(request)
    if customer is None or request.query.get("customerId", customer["customerId"]) != customer["customerId"]:
        return error(401, "UNAUTHORIZED", "Sign in to see your lists")
    mine = [l for l in LISTS.values() if l["customerId"] == customer["customerId"]
            and ("isFavorite" not in request.query or l["isFavorite"] == (request.query["isFavorite"] == "true"))]
    results = [list_json(l, request) for l in mine]
    if request.query.get("availability"):  # only the products available now
        for shopping_list in results:
            shopping_list["lineItems"] = [line for line in shopping_list["lineItems"] if line["hasStock"]]
    return {"offset": 0, "limit": len(results), "count": len(results), "total": len(results), "results": results}


@route("POST", "/shopping-lists/v2")
def list_create(request):
    customer = customer_of(request)
    if customer is None:
        return error(401, "UNAUTHORIZED", "Sign in to keep lists")
    name = request.body.get("name") or {}
    title = (name.get("es-CL") or name.get("es-PE") or "").strip() if isinstance(name, dict) else str(name)
    if not title:
        return error(400, "INVALID_NAME", "La lista necesita un nombre")
    if any(l["customerId"] == customer["customerId"] and l["name"].lower() == title.lower() for l in LISTS.values()):
        return error(409, "DUPLICATE_LIST", "Ya tienes una lista con ese nombre")
    shopping_list = {"id": "LIST-" + secrets_hex(), "customerId": customer["customerId"], "name": title,
                     "isFavorite": not any(l["customerId"] == customer["customerId"] for l in LISTS.values()), "lines": []}
    LISTS[shopping_list["id"]] = shopping_list
    return list_json(shopping_list, request)


@route("POST", "/shopping-lists/v2/{listId}/lineitems")
def list_add(request):
    shopping_list, failure = my_list(request, request.params["listId"])
    if failure:
        return failure
    entries = request.body if isinstance(request.body, list) else []
    for entry in entries:
        product = find_product(str(entry.get("sku") or "")) or find_product(str(entry.get("variantId") or "")) \
            or find_product(str(entry.get("productId") or ""))
        if product is None:
            return error(404, "PRODUCT_NOT_FOUND", "No such product")
        line = next((l for l in shopping_list["lines"] if l["productId"] == product["productId"]), None)
        if line is None:
            shopping_list["lines"].append({"id": product["productId"], "productId": product["productId"],
                                           "quantity": max(int(entry.get("quantity") or 1), 1)})
        else:
            line["quantity"] = max(int(entry.get("quantity") or line["quantity"]), 1)
    return list_json(shopping_list, request)


@route("DELETE", "/shopping-lists/v2/{listId}/lineitems/{lineId}")
def list_remove(request):
    shopping_list, failure = my_list(request, request.params["listId"])
    if failure:
        return failure
    kept = [l for l in shopping_list["lines"] if l["id"] != request.params["lineId"]]
    if len(kept) == len(shopping_list["lines"]):
        return error(404, "LINE_NOT_FOUND", "No such line")
    shopping_list["lines"] = kept
    return list_json(shopping_list, request)


def secrets_hex():
    return secrets.token_hex(5)
