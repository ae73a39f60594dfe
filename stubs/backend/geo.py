"""Stand-in for two geographic services, answered from the seed data/geography.json:
- the store's geographic service as the address form reads it (s/geo/v2): a country's regions (states), Chile's comunas
  and Peru's provinces (counties) and districts of a region;
- Google's Geocoding API (/maps/api/geocode/json, reached through the app's setting host.maps.googleapis.com): the
  address the request names (its parts joined by '+': street, number, comuna, city, region, in either order) is placed
  in the comuna it names, around the comuna's centre (the street's name and number set the offset); ZERO_RESULTS when
  it names no comuna of the request's country (components=country:<code>)."""
import hashlib
import urllib.parse
import zlib

import core
from core import route

GEOGRAPHY = core.load("geography")["countries"]
COUNTRY_NAMES = {"cl": "Chile", "pe": "Perú"}


@route("GET", "/s/geo/v2/states/{country}")
def states(request):
    return {"data": [{"name": r["name"], "politicalId": r["id"], "type": "STATE", "code": r["id"]}
                     for r in GEOGRAPHY.get(request.params["country"], [])]}


@route("GET", "/s/geo/v2/counties/{country}")
def counties(request):
    return {"data": [{"name": c["name"], "politicalId": c["id"], "parentPoliticalId": r["id"], "parentStateId": r["id"],
                      "active": True, "type": "COUNTY", "code": c["id"]}
                     for r in GEOGRAPHY.get(request.params["country"], []) if r["id"] == request.query.get("statePoliticalId")
                     for c in r.get("counties", [])]}


@route("GET", "/s/geo/v2/districts/{country}")
def districts(request):
    """A region's comunas (Chile) or a province's districts (Peru, countyPoliticalId); a Chilean comuna's parent is its
    region."""
    county = request.query.get("countyPoliticalId")
    return {"data": [{"name": c["name"], "politicalId": c["id"], "parentPoliticalId": c.get("countyId", r["id"]),
                      "parentStateId": r["id"], "parentStateName": r["name"], "active": True, "type": "DISTRICT",
                      "code": c["id"], "priceGroupId": c["priceGroup"], "zones": [c["zoneId"]],
                      "latitude": c["latitude"], "longitude": c["longitude"]}
                     for r in GEOGRAPHY.get(request.params["country"], []) if r["id"] == request.query.get("statePoliticalId")
                     for c in r["comunas"] if not county or c.get("countyId") == county]}


@route("GET", "/maps/api/geocode/json")
def geocode(request):
    country = request.query.get("components", "").rpartition(":")[2].lower()
    raw = dict(p.partition("=")[::2] for p in request.raw_query.split("&")).get("address", "")
    parts = [p for p in (p.strip().rstrip(",").strip() for p in urllib.parse.unquote(raw).split("+")) if p]
    names = {p.lower() for p in parts}
    found = [(r, c) for r in GEOGRAPHY.get(country, []) for c in r["comunas"] if c["name"].lower() in names]
    # The comuna named first; of the same name, the one in the region named.
    found.sort(key=lambda rc: ([p.lower() for p in parts].index(rc[1]["name"].lower()), rc[0]["name"].lower() not in names))
    if not found:
        return {"results": [], "status": "ZERO_RESULTS"}
    region, comuna = found[0]
    places = {c["name"].lower() for r in GEOGRAPHY[country] for c in r["comunas"]} | {r["name"].lower() for r in GEOGRAPHY[country]}
    street = [p for p in parts if p.lower() not in places]
    number = next((p for p in street if p.isdigit()), None)
    road = next((p for p in street if not p.isdigit()), None)
    if road and not number and road.rpartition(" ")[2].isdigit():
        road, _, number = road.rpartition(" ")
    county = next((c["name"] for c in region.get("counties", []) if c["id"] == comuna.get("countyId")), None)
    lat = comuna["latitude"] + ((zlib.crc32((road or "").encode("utf-8")) % 2001) - 1000) / 250000.0
    lng = comuna["longitude"] + ((int(number or 0) % 2001) - 1000) / 250000.0
    components = ([{"long_name": number, "short_name": number, "types": ["street_number"]}] if number else []) + \
        ([{"long_name": road, "short_name": road, "types": ["route"]}] if road else []) + [
        {"long_name": comuna["name"], "short_name": comuna["name"], "types": ["locality", "political"]},
        {"long_name": comuna["name"], "short_name": comuna["name"], "types": ["administrative_area_level_3", "political"]}] + \
        ([{"long_name": county, "short_name": county, "types": ["administrative_area_level_2", "political"]}] if county else []) + [
        {"long_name": region["name"], "short_name": region["name"], "types": ["administrative_area_level_1", "political"]},
        {"long_name": COUNTRY_NAMES.get(country, country), "short_name": country.upper(), "types": ["country", "political"]}]
    formatted = ", ".join(filter(None, [" ".join(filter(None, [road, number])), comuna["name"], region["name"],
                                        COUNTRY_NAMES.get(country, country)]))
    kind = "RANGE_INTERPOLATED" if road and number else "GEOMETRIC_CENTER" if road else "APPROXIMATE"
    box = {"northeast": {"lat": lat + 0.0015, "lng": lng + 0.0015}, "southwest": {"lat": lat - 0.0015, "lng": lng - 0.0015}}
    return {"status": "OK", "results": [{
        "address_components": components, "formatted_address": formatted, "partial_match": False,
        "geometry": {"location": {"lat": round(lat, 7), "lng": round(lng, 7)}, "location_type": kind, "viewport": box},
        "place_id": "geo-" + hashlib.sha1(formatted.encode("utf-8")).hexdigest()[:20],
        "types": ["street_address"] if number else ["route"] if road else ["locality", "political"]}]}
