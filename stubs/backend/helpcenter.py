"""Stand-in for the store's help centre: its topic tree (data/helpcenter.json), the customer's cases created from a
topic's form, listed newest first in pages, and a case's detail. From the app's HelpCenterApiService and its models;
the tree is backend's seed (help_center)."""
import datetime
import itertools

import payment
from core import load, log, route

CATEGORIES = load("help_center")["categories"]
CASES = []  # newest last
_numbers = itertools.count(12400)


def topic(typification_id, tree=None):
    """The topic of the tree that the typification id names, with the names of the levels above it."""
    for node in tree if tree is not None else CATEGORIES:
        if node.get("typificationId") == typification_id:
            return node
        found = topic(typification_id, node.get("children") or [])
        if found:
            return found
    return None


@route("GET", "/help-center/v1/categories")
def categories(request):
    return {"count": len(CATEGORIES), "results": CATEGORIES}


@route("POST", "/help-center/v1/cases")
def create_case(request):
    body = request.body
    if not (body.get("description") or "").strip():
        return 400, {"message": "The case needs a description"}
    known = topic(body.get("typificationId")) if body.get("typificationId") else None
    user = body.get("userDetails") or {}
    customer = payment.customer_record(payment.customer_of(request))
    case = {"caseNumber": "%08d" % next(_numbers), "typificationId": body.get("typificationId"),
            "typificationLevel1": body.get("typificationLevel1") or (known or {}).get("typificationLevel1"),
            "typificationLevel2": body.get("typificationLevel2") or (known or {}).get("typificationLevel2"),
            "typificationLevel3": body.get("typificationLevel3") or (known or {}).get("typificationLevel3"),
            "categoryName": body.get("categoryName"), "deliveryNumber": body.get("deliveryNumber"),
            "customerId": customer.get("id") or user.get("email"), "description": body["description"], "status": "OPEN",
            "sla": (known or {}).get("sla", 3), "sellerName": "Solvelia", "sellerImage": None,
            "createdAt": datetime.datetime.now(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z"), "user": user}
    CASES.append(case)
    log("help-centre case %s created (%s)" % (case["caseNumber"], case["categoryName"]))
    return 201, {k: v for k, v in case.items() if k not in ("description", "status", "user", "deliveryNumber")}


def mine(request):
    customer = payment.customer_record(payment.customer_of(request))
    return [c for c in reversed(CASES) if not customer or c["customerId"] == customer.get("id")]


@route("GET", "/help-center/v1/cases")
def list_cases(request):
    found = mine(request)
    if request.query.get("sortDirection") == "asc":
        found.reverse()
    per_page = int(request.query.get("perPage") or 10)
    page = max(int(request.query.get("page") or 1), 1)
    shown = found[(page - 1) * per_page:page * per_page]
    return {"offset": (page - 1) * per_page, "limit": per_page, "count": len(shown), "total": len(found),
            "results": [{k: v for k, v in c.items() if k not in ("description", "status", "user", "deliveryNumber")} for c in shown]}


@route("GET", "/help-center/v1/cases/{caseNumber}")
def case_detail(request):
    case = next((c for c in mine(request) if c["caseNumber"] == request.params["caseNumber"]), None)
    if case is None:
        return 404, {"message": "No such case"}
    return {k: case[k] for k in ("typificationId", "typificationLevel1", "typificationLevel2", "typificationLevel3",
                                 "customerId", "caseNumber", "description", "status", "sla", "createdAt")}
