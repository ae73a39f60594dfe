"""Stand-in for the store's auth and customers services: the login key, e-mail and password login (the password comes
RSA-encrypted with that key), sessions issued, renewed and ended, OTP codes (written to the log, as an SMS or e-mail
would carry them), registration, password recovery, the customer's profile, addresses, cards, consents and deletion.
Seeded from data/customers.json; the state lives in memory."""
import base64
import hashlib
import hmac
import json
import random
import secrets
import threading
import time

import core
import geo
from core import route

CUSTOMERS = {c["customerId"]: c for c in core.load("customers")["customers"]}
GEOGRAPHY = core.load("geography")["countries"]
SESSIONS = {}  # session id -> {"customerId", "expires", "refreshToken"}
REFRESH = {}  # refresh token -> customer id
OTPS = {}  # phone or e-mail -> code
SECRET = secrets.token_bytes(32)
SESSION_SECONDS = 3600


def error(status, code, message):
    """An error body as the app's error parsing reads it: the first of "errors"."""
    return status, {"errors": [{"code": code, "message": message, "status": str(status), "title": message}]}


def country(request):
    """The country of the request: a /pe/ base path, a -pe channel name or a country query says Peru; else Chile."""
    hints = (request.path, request.header("x-ecomm-name") or "", request.query.get("country", ""))
    return "pe" if "/pe/" in hints[0] or hints[1].endswith("-pe") or hints[2].lower() == "pe" else "cl"


# ---- RSA key of the login: PKCS#1 v1.5, as the app encrypts the password with the key's "n" (DER SubjectPublicKeyInfo)

def _probable_prime(bits):
    while True:
        n = random.getrandbits(bits) | (1 << (bits - 1)) | 1
        if all(n % p for p in (3, 5, 7, 11, 13, 17, 19, 23, 29, 31, 37)) and all(
                pow(a, n - 1, n) == 1 for a in (2, 3, 5, 7, 11, 13, 17)):
            return n


def _der(tag, content):
    length = len(content)
    if length < 128:
        head = bytes([length])
    else:
        raw = length.to_bytes((length.bit_length() + 7) // 8, "big")
        head = bytes([0x80 | len(raw)]) + raw
    return bytes([tag]) + head + content


def _der_int(value):
    raw = value.to_bytes(value.bit_length() // 8 + 1, "big")
    return _der(0x02, raw)


class LoginKey:
    def __init__(self):
        e = 65537
        while True:
            p, q = _probable_prime(1024), _probable_prime(1024)
            phi = (p - 1) * (q - 1)
            if p != q and phi % e:
                break
        self.n, self.e, self.d = p * q, e, pow(e, -1, phi)
        self.kid = secrets.token_hex(8)
        algorithm = _der(0x30, bytes.fromhex("06092a864886f70d010101") + b"\x05\x00")  # rsaEncryption, NULL
        public_key = _der(0x30, _der_int(self.n) + _der_int(self.e))
        self.spki = base64.b64encode(_der(0x30, algorithm + _der(0x03, b"\x00" + public_key))).decode()

    def decrypt(self, text):
        """The plain password, or None when the text is no PKCS#1 v1.5 block of this key."""
        try:
            block = pow(int.from_bytes(base64.b64decode(text), "big"), self.d, self.n).to_bytes(256, "big")
        except (ValueError, OverflowError):
            return None
        if block[:2] != b"\x00\x02" or b"\x00" not in block[2:]:
            return None
        return block[block.index(b"\x00", 2) + 1:].decode("utf-8", "replace")


_KEY = []
_KEY_LOCK = threading.Lock()


def login_key():
    with _KEY_LOCK:
        if not _KEY:
            _KEY.append(LoginKey())
        return _KEY[0]


threading.Thread(target=login_key, daemon=True).start()  # ready before the first login asks for it


# ---- sessions and tokens

def _b64(data):
    return base64.b64encode(data).decode()


def id_token(customer):
    """A signed token whose middle part is the profile that the app decodes (standard Base64, as it reads it)."""
    profile = {
        "session": {"status": "ACTIVE", "authenticationAgent": "PASSWORD", "authenticationSchema": "CIAM"},
        "user": {
            "userId": customer["customerId"],
            "userName": {"firstName": customer["firstName"], "lastName1": customer["lastName1"],
                         "lastName2": customer.get("lastName2", "")},
            "primaryPhone": {"number": customer["phone"], "countryCode": customer.get("phoneCountryCode", "")},
            "gender": customer.get("gender", ""),
            "account": {"id": customer["customerId"], "type": "CIAM"},
            "document": {"id": customer["documentNumber"], "type": customer["documentType"],
                         "country": customer.get("country", "").upper()},
            "email": {"emailId": customer["email"]},
            "userType": "REGISTERED"},
        "identityValidator": "CIAM", "iss": "stubs/backend", "iat": int(time.time())}
    head = _b64(json.dumps({"alg": "HS256", "typ": "JWT"}).encode())
    body = _b64(json.dumps(profile).encode())
    signature = _b64(hmac.new(SECRET, (head + "." + body).encode(), hashlib.sha256).digest())
    return head + "." + body + "." + signature


def open_session(customer_id):
    session_id, refresh = secrets.token_hex(24), secrets.token_hex(24)
    SESSIONS[session_id] = {"customerId": customer_id, "expires": int(time.time()) + SESSION_SECONDS,
                            "refreshToken": refresh}
    REFRESH[refresh] = customer_id
    return session_id, SESSIONS[session_id]


def session_of(request):
    """The session id that the request's Authorization header carries, if it is open and not expired."""
    value = (request.header("Authorization") or "").strip()
    return live_session(value[7:].strip() if value.lower().startswith("bearer ") else value)


def live_session(session_id):
    """The session id if it names an open session, not expired, of a known customer (a request's, or a store site's sid
    cookie's); else None."""
    session = SESSIONS.get(session_id)
    if session and session["expires"] >= time.time() and session["customerId"] in CUSTOMERS:
        return session_id
    return None


def customer_of(request):
    """The signed-in customer of the request, or None for a guest."""
    session_id = session_of(request)
    return CUSTOMERS[SESSIONS[session_id]["customerId"]] if session_id else None


def find_customer(email=None, phone=None, document=None):
    for customer in CUSTOMERS.values():
        if (email and customer["email"].lower() == email.strip().lower()) or (phone and _digits(customer["phone"]) == _digits(phone)) \
                or (document and customer["documentNumber"].lower() == document.strip().lower()):
            return customer
    return None


def _digits(text):
    return "".join(ch for ch in str(text or "") if ch.isdigit())[-9:]


def _owner(request, customer_id):
    """The signed-in customer when the path names that customer, else an error answer."""
    customer = customer_of(request)
    if customer is None:
        return None, error(401, "UNAUTHORIZED", "No active session")
    if customer_id and customer_id != customer["customerId"]:
        return None, error(403, "FORBIDDEN", "Another customer's data")
    return customer, None


@route("GET", "/v1/keys")
def keys(request):
    key = login_key()
    return {"keys": [{"kid": key.kid, "alg": "RSA", "type": "RSA", "enc": "RSA/ECB/PKCS1PADDING", "pad": "PKCS1",
                      "len": "2048", "n": key.spki}]}


@route("POST", "/v1/login")
def login(request):
    email = request.body.get("emailAddress") or ""
    password = login_key().decrypt(request.body.get("password") or "")
    customer = find_customer(email=email) if email else None
    if customer is None or password is None or password != customer["password"]:
        return error(401, "INVALID_CREDENTIALS", "El email o la contraseña están incorrectos")
    session_id, session = open_session(customer["customerId"])
    core.log("login of %s, session %s" % (customer["email"], session_id))
    return {"identityValidator": "CIAM", "idToken": id_token(customer), "sessionId": session_id,
            "expires": session["expires"], "passwordRequired": False}


@route("POST", "/s/checkout/v1/email-validation")
def email_validation(request):
    """The checkout's e-mail step: an e-mail is available to a guest when no customer has it (else the checkout asks for
    that customer's password)."""
    email = request.body.get("emailAddress") or ""
    if "@" not in email:
        return error(400, "INVALID_REQUEST", "E-mail needed")
    return {"available": find_customer(email=email) is None}


@route("POST", "/v1/logout")
def logout(request):
    session_id = request.body.get("sessionId") or session_of(request)
    session = SESSIONS.get(session_id or "")
    if session is None or session["customerId"] != request.query.get("customer", session["customerId"]):
        return error(401, "UNAUTHORIZED", "No such session")
    REFRESH.pop(SESSIONS.pop(session_id)["refreshToken"], None)
    return {}


@route("POST", "/auth/v3/user/login/renewtoken")
def renew_token(request):
    refresh = request.body.get("refreshToken")
    customer_id = REFRESH.pop(refresh, None) if refresh else None
    if customer_id is None:
        session_id = session_of(request)
        if session_id is None:
            return error(401, "UNAUTHORIZED", "Nothing to renew")
        old = SESSIONS.pop(session_id)
        REFRESH.pop(old["refreshToken"], None)
        customer_id = old["customerId"]
    session_id, session = open_session(customer_id)
    return {"token": session_id, "refreshToken": session["refreshToken"],
            "expiresAt": time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime(session["expires"])), "getCustomerDetail": False}


# ---- values that the app encrypts with the store's own public keys (app/address/util/PublicKeys.kt): their private
# halves are the store's, so a value that decrypts with neither our login key nor reads as plain text is unreadable.

def reveal(value):
    """The plain text of a field: decrypted with the login key, taken as it is when it is plain, else None."""
    if not value:
        return value
    text = login_key().decrypt(value) if len(value) > 300 else None
    if text is not None:
        return text
    try:
        unreadable = len(base64.b64decode(value, validate=False)) >= 128 and " " not in value and "@" not in value
    except ValueError:
        unreadable = False
    return None if unreadable else value


# ---- OTP codes

def send_otp(target, purpose):
    code = "%06d" % secrets.randbelow(1000000)
    OTPS[target.lower()] = {"code": code, "purpose": purpose, "expires": time.time() + 600}
    core.log("OTP %s for %s (%s)" % (code, target, purpose))
    return code


def check_otp(code, target=None):
    """The target that the code was sent to, when it is valid (and for [target], if that is readable); it is used up."""
    for key, entry in list(OTPS.items()):
        if entry["code"] == str(code or "").strip() and entry["expires"] >= time.time() and (not target or key == target.lower()):
            del OTPS[key]
            return key
    return None


@route("POST", "/customers/v1/otp/send")
def otp_send(request):
    email, phone = reveal(request.body.get("email")), request.body.get("phone")
    if not phone and not email:
        return error(400, "INVALID_REQUEST", "Phone or e-mail needed")
    send_otp(phone or email, "PHONE" if phone else "EMAIL")
    return {"success": True}


@route("POST", "/customers/v1/otp/email")
def otp_email(request):
    email = reveal(request.body.get("email"))
    customer = find_customer(email=email) if email else None
    if customer is None:
        return error(404, "CUSTOMER_NOT_FOUND", "No existe una cuenta con ese email")
    send_otp(customer["email"], request.body.get("operationType") or "PASSWORD_RECOVERY")
    return {"count": 1, "results": []}


@route("POST", "/customers/v1/otp/validate")
def otp_validate(request):
    email = reveal(request.body.get("email"))
    customer = customer_of(request)
    target = check_otp(request.body.get("otp"), None if customer else email)
    if target is None:
        return error(400, "INVALID_OTP", "El código no es válido")
    if customer and target[-1:].isdigit() and _digits(customer.get("unverifiedPhone")) == _digits(target):
        customer["phone"] = customer.pop("unverifiedPhone")  # the phone change (PATCH .../phone) that the code confirms
        core.log("phone of %s changed to %s" % (customer["customerId"], customer["phone"]))
    return {"newUnverifiedPhone": target if target[-1:].isdigit() else None}


@route("POST", "/auth/v3/ciam/otp/login")
def otp_login(request):
    email = reveal(request.body.get("email"))
    target = check_otp(request.body.get("otp"), email)
    customer = find_customer(email=target, phone=target) if target else None
    if customer is None:
        return error(401, "INVALID_OTP", "El código no es válido")
    session_id, session = open_session(customer["customerId"])
    return {"token": session_id, "refreshToken": session["refreshToken"], "requiredFields": []}


# ---- registration

@route("GET", "/customers/v1/is-duplicate")
def is_duplicate(request):
    email, phone = request.query.get("email"), request.query.get("phone")
    if find_customer(email=reveal(email) if email else None, phone=phone):
        body = error(409, "DUPLICATE_CUSTOMER", "Ya existe una cuenta con ese dato")
        body[1]["errors"][0]["operationalInformation"] = {
            "code": "DUPLICATE", "title": "Cuenta existente",
            "message": {"subMessage": "Ya existe una cuenta con ese %s" % ("email" if email else "teléfono"), "subMessage2": ""}}
        return body
    return {"status": "NOT_DUPLICATE"}


@route("POST", "/auth/v3/user")
def register(request):
    body = request.body
    email, password, phone = reveal(body.get("email")), reveal(body.get("password")), body.get("phoneNumber")
    document = body.get("documentNumber")
    if find_customer(email=email, phone=phone, document=document):
        return error(409, "USER_ALREADY_EXISTS", "Ya existe una cuenta con ese email, teléfono o documento")
    if body.get("otp") and phone and check_otp(body["otp"], phone) is None:
        return error(400, "INVALID_OTP", "El código no es válido")
    names = (body.get("lastName") or "").split(" ", 1)
    customer = {
        "customerId": "CUS-%04d" % (len(CUSTOMERS) + 1), "email": email or "", "emailCipher": None if email else body.get("email"),
        "password": password, "firstName": body.get("firstName") or "", "lastName1": names[0], "lastName2": names[1] if len(names) > 1 else "",
        "phone": phone or "", "phoneCountryCode": "+56" if country(request) == "cl" else "+51",
        "documentType": (body.get("documentType") or "rut").upper(), "documentNumber": document or "", "gender": "",
        "country": country(request), "addresses": [], "cards": [],
        "consents": [c.get("consentTemplateId") for c in ((body.get("consents") or {}).get("relatedConsentStatus") or [])]}
    CUSTOMERS[customer["customerId"]] = customer
    core.log("registered %s (%s)" % (customer["customerId"], email or "e-mail encrypted with the store's key"))
    session_id, session = open_session(customer["customerId"])
    return 201, {"identityValidator": "CIAM", "idToken": id_token(customer), "sessionId": session_id,
                 "expires": session["expires"], "passwordRequired": False, "cmrSubscriptionStatus": "NOT_SUBSCRIBED",
                 "status": "CREATED", "token": session_id}


# ---- passwords

def set_password(customer, value):
    password = reveal(value)
    if password is None:
        core.log("password of %s: the app encrypted it with the store's own key, which is not here; the old one stays"
                 % customer["customerId"])
    elif password:
        customer["password"] = password


@route("POST", "/auth/v3/user/password/token")
def password_token(request):
    email = reveal(request.body.get("email"))
    customer = find_customer(email=email) if email else None
    if customer is None:
        return error(404, "CUSTOMER_NOT_FOUND", "No existe una cuenta con ese email")
    token = secrets.token_hex(16)
    OTPS[token] = {"code": token, "purpose": "PASSWORD_RESET:" + customer["customerId"], "expires": time.time() + 3600}
    core.log("password reset token %s for %s" % (token, customer["email"]))
    return {"count": 1, "results": []}


@route("POST", "/auth/v3/user/password/reset")
def password_reset(request):
    token = request.body.get("token") or ""
    entry = OTPS.pop(token, None)
    if entry is None or not entry["purpose"].startswith("PASSWORD_RESET:") or entry["expires"] < time.time():
        return error(400, "INVALID_TOKEN", "El enlace ya no es válido")
    set_password(CUSTOMERS[entry["purpose"].split(":", 1)[1]], request.body.get("password"))
    return {"any": "OK"}


@route("POST", "/auth/v3/user/password/reset-with-otp")
def password_reset_otp(request):
    email = reveal(request.body.get("email"))
    target = check_otp(request.body.get("otp"), email)
    customer = find_customer(email=target) if target else None
    if customer is None:
        return error(400, "INVALID_OTP", "El código no es válido")
    set_password(customer, request.body.get("newPassword"))
    return {}


@route("POST", "/auth/v3/user/{customerId}/password")
def change_password(request):
    customer, failure = _owner(request, request.params["customerId"])
    if failure:
        return failure
    current = reveal(request.body.get("currentPassword"))
    if current is not None and current != customer["password"]:
        return error(400, "INVALID_PASSWORD", "La contraseña actual no es correcta")
    set_password(customer, request.body.get("newPassword"))
    return {"status": "SUCCESS"}


@route("GET", "/customers/v1/catalyst-user")
def migrated(request):
    email = reveal(request.query.get("email"))
    customer = find_customer(email=email) if email else None
    return {"count": 1 if customer else 0, "results": [{"isMigratedToCiam": True, "isCiamConsentAccepted": True}] if customer else []}


# ---- consents

CONSENT_TEXTS = {c["id"]: c for c in core.load("customers")["consentTexts"]}
TEMPLATES = set()  # the consent template ids given out: the purposes that they were asked for


def consents_json(purpose):
    TEMPLATES.add(purpose or "REGISTRATION")
    return {"consentTemplateId": purpose or "REGISTRATION", "relatedConsentStatus": [
        {"isMandatory": c["isMandatory"], "label": [{"consentTemplateId": c["id"], "url": c["url"] or None, "text": c["text"],
                                                     "isLink": bool(c["url"])}]} for c in CONSENT_TEXTS.values()]}


@route("GET", "/customers/v1/f-consents")
def consent_templates(request):
    return {"consents": consents_json(request.query.get("purpose"))}


@route("GET", "/customers/v1/consents/{id}/text")
def consent_text(request):
    if request.params["id"] in TEMPLATES:  # a template's text: the texts of its consents, one a paragraph
        return {"text": "".join("<p>%s</p>" % c["text"] for c in CONSENT_TEXTS.values())}
    consent = CONSENT_TEXTS.get(request.params["id"])
    if consent is None:
        return error(404, "CONSENT_NOT_FOUND", "No such consent")
    return {"text": consent["text"]}


def accept_consents(customer, consents):
    statuses = (consents or {}).get("relatedConsentStatus") or []
    accepted = {s.get("consentTemplateId") for s in statuses if s.get("consentTemplateId") in CONSENT_TEXTS}
    missing = [c for c in CONSENT_TEXTS.values() if c["isMandatory"] and c["id"] not in accepted | set(customer["consents"])]
    if missing:
        return error(400, "MANDATORY_CONSENT_MISSING", "Debes aceptar: " + ", ".join(c["id"] for c in missing))
    customer["consents"] = sorted(set(customer["consents"]) | accepted)
    return None


@route("POST", "/customers/v1/consents")
def consents_accept(request):
    customer, failure = _owner(request, None)
    return failure or accept_consents(customer, request.body.get("consents")) or customer_json(customer, request)


@route("POST", "/customers/v1/catalyst-user/migrate-with-consent")
def consents_migrate(request):
    customer = customer_of(request) or find_customer(email=reveal(request.body.get("email")))
    if customer is None:
        return error(404, "CUSTOMER_NOT_FOUND", "No such customer")
    return accept_consents(customer, request.body.get("consents")) or customer_json(customer, request)


# ---- the customer's profile

def customer_json(customer, request):
    """The customer as CustomerDetail reads it; with an active Fazil Plus plan, its next renewal as its expiry."""
    import subscriptions  # here, as subscriptions imports this module
    renewal = next((s["nextRenewal"] for s in subscriptions.active(customer["customerId"])), None)
    return {"fazilPlusExpireOn": renewal, "id": customer["customerId"], "firstName": customer["firstName"],
            "lastName": (customer["lastName1"] + " " + customer.get("lastName2", "")).strip(), "phone": customer["phone"],
            "email": customer["email"], "gender": customer.get("gender", ""), "documentType": customer["documentType"],
            "documentNumber": customer["documentNumber"], "addresses": addresses_of(customer, request), "roles": ["CUSTOMER"],
            "subscribedToCmr": customer.get("subscribedToCmr", False), "isMigratedToCiam": True,
            "isCiamTnCAccepted": all(c in customer["consents"] for c, t in CONSENT_TEXTS.items() if t["isMandatory"]),
            "isPhoneValidated": True, "isFazilConsentsAccepted": True, "isAuthenticatedByFazil": True,
            "isPhoneValidationRequired": False, "referralCode": customer.get("referralCode"),
            "results": {"isFirstNameValidated": bool(customer["firstName"]), "isLastNameValidated": bool(customer["lastName1"]),
                        "isDocumentTypeValidated": True, "isDocumentNumberValidated": bool(customer["documentNumber"]),
                        "isPhoneValidated": True, "isPhoneOtpValidated": True, "isSourceValidated": True,
                        "isCiamConsentAccepted": True, "isMigratedToCiam": True, "isAuthenticatedByFazil": True}}


@route("PATCH", "/customers/v1/{id}/name")
def update_name(request):
    customer, failure = _owner(request, request.params["id"])
    if failure:
        return failure
    names = (request.body.get("lastName") or "").split(" ", 1)
    if not request.body.get("firstName") or not names[0]:
        return error(400, "INVALID_NAME", "Nombre y apellido son obligatorios")
    customer.update(firstName=request.body["firstName"], lastName1=names[0], lastName2=names[1] if len(names) > 1 else "")
    return customer_json(customer, request)


@route("PATCH", "/customers/v1/{id}/document")
def update_document(request):
    customer, failure = _owner(request, request.params["id"])
    if failure:
        return failure
    number = (request.body.get("documentNumber") or "").strip()
    other = find_customer(document=number) if number else None
    if not number or (other and other is not customer):
        return error(409 if number else 400, "INVALID_DOCUMENT", "Documento no válido o ya registrado")
    customer.update(documentNumber=number, documentType=(request.body.get("documentType") or customer["documentType"]).upper())
    return customer_json(customer, request)


def change_phone(request, customer_id):
    """A new number asked for, as the app's phone change orders it: kept unverified until the code that the app then has
    sent to it (otp/send) is validated (otp/validate), which makes it the customer's phone."""
    customer, failure = _owner(request, customer_id)
    if failure:
        return None, failure
    phone = request.body.get("phone") or ""
    other = find_customer(phone=phone)
    if not _digits(phone) or (other and other is not customer):
        return None, error(409, "DUPLICATE_PHONE", "Ese teléfono ya está registrado")
    customer["unverifiedPhone"] = phone
    return customer, None


@route("PATCH", "/customers/v1/{id}/phone")
def update_phone(request):
    customer, failure = change_phone(request, request.params["id"])
    return failure or {"newUnverifiedPhone": customer["unverifiedPhone"]}


@route("PATCH", "/customers/v1/{customerId}/catalyst-user/phone")
def update_phone_catalyst(request):
    customer, failure = change_phone(request, request.params["customerId"])
    return failure or {"id": customer["customerId"]}


@route("PATCH", "/customers/v1/{customerId}/fcm-token")
def fcm_token(request):
    customer, failure = _owner(request, request.params["customerId"])
    if failure:
        return failure
    customer["fcmToken"] = request.body.get("token")
    return customer_json(customer, request)


@route("PATCH", "/customers/v1/{customerId}/referral-code")
def referral_code(request):
    customer, failure = _owner(request, request.params["customerId"])
    if failure:
        return failure
    customer["appliedReferralCode"] = request.body.get("appliedReferralCode")
    return customer_json(customer, request)


@route("PATCH", "/customers/v1/{customerId}/subscribe-to-cmr")
def subscribe_cmr(request):
    customer, failure = _owner(request, request.params["customerId"])
    if failure:
        return failure
    customer["subscribedToCmr"] = bool(request.body.get("subscribedToCmr"))
    return customer_json(customer, request)


@route("GET", "/customers/v1/{id}/migration-eligibility")
def migration_eligibility(request):
    customer, failure = _owner(request, request.params["id"])
    return failure or customer_json(customer, request)


@route("POST", "/customers/v1/{customerId}/post-login-events")
def post_login_events(request):
    customer, failure = _owner(request, request.params["customerId"])
    return failure or customer_json(customer, request)


# ---- addresses: the old screens send Address and read a list, the new ones send SaveAddressRequest and read {"addresses"}

def political_ids(region_name, comuna_name):
    """The geography's political ids (region, comuna) of the old screens' address, which names them only: the comuna
    named, or else the region named; None where the geography has no such place."""
    for region in (r for regions in GEOGRAPHY.values() for r in regions):
        for comuna in region["comunas"]:
            if comuna["name"] == comuna_name and region_name in (None, "", region["name"]):
                return region["id"], comuna["id"]
        if region["name"] == region_name:
            return region["id"], None
    return None, None


def address_from(body, address_id):
    if "streetName" in body or "addressId" in body:  # com.solvelia.ui.customeraddress.model.Address
        region, comuna = political_ids(body.get("region") or body.get("state"), body.get("city"))
        # Its city is the comuna; its state, where it names a region too, the province (the seeded address's city).
        return {"id": address_id, "addressLine1": body.get("streetName") or "", "addressLine2": body.get("streetNumber") or "",
                "addressLine3": body.get("apartmentNo") or body.get("apartment") or "",
                "stateName": body.get("region") or body.get("state") or "", "cityName": body.get("region") and body.get("state") or "",
                "municipalName": body.get("city") or "", "countryName": geo.COUNTRY_NAMES.get((body.get("country") or "").lower(), body.get("country") or ""),
                "statePoliticalId": region, "cityPoliticalId": region, "municipalPoliticalId": comuna,
                "latitude": (body.get("geoCode") or ",").split(",")[0], "longitude": (body.get("geoCode") or ",").split(",")[-1]}
    address = {k: body.get(k) for k in ("firstName", "lastName", "addressLine1", "addressLine2", "addressLine3", "stateName",
                                        "stateCode", "municipalName", "municipalCode", "cityName", "cityCode", "latitude",
                                        "longitude", "countryName", "locationType", "email")}
    address.update(id=address_id, title=body.get("address_type"), statePoliticalId=body.get("stateId"),
                   municipalPoliticalId=body.get("municipalId"), cityPoliticalId=body.get("cityId"),
                   phoneNumber={"number": (body.get("phoneNumber") or {}).get("number") or "", "countryCode": ""})
    return address


def old_address(address):
    return {"addressId": address["id"], "streetName": address.get("addressLine1"), "streetNumber": address.get("addressLine2"),
            "apartmentNo": address.get("addressLine3"), "additionalStreetInfo": "",
            "region": address.get("stateName"), "state": address.get("stateName"), "city": address.get("municipalName"),
            "country": address.get("countryName"), "postalCode": "",
            "geoCode": "%s,%s" % (address.get("latitude") or "", address.get("longitude") or "")}


def addresses_of(customer, request):
    """The customer's addresses in the request's country (those naming no country code are of any)."""
    return [a for a in customer["addresses"] if (a.get("countryCode") or country(request)).lower() == country(request)]


def addresses_answer(customer, request):
    shown = addresses_of(customer, request)
    return [old_address(a) for a in shown] if "streetName" in request.body else {"addresses": shown}


@route("GET", "/customers/v1/{customerId}/addresses")
def address_list(request):
    customer, failure = _owner(request, request.params["customerId"])
    return failure or addresses_of(customer, request)


@route("GET", "/s/account/v2/addresses")
def account_addresses(request):
    """The zone module's address list (ZoneAddressBackend.getAddresses): the signed-in customer's addresses, the first
    their default, their political ids and codes as customInfo entries."""
    customer, failure = _owner(request, None)
    if failure:
        return failure
    codes = (("municipalPoliticalAreaId", "municipalPoliticalId"), ("statePoliticalAreaId", "statePoliticalId"),
             ("cityPoliticalAreaId", "cityPoliticalId"), ("municipalCode", "municipalCode"), ("stateCode", "stateCode"),
             ("cityCode", "cityCode"))
    return {"addresses": [
        {"id": a["id"], "addressName": a.get("title"), "addressLine1": a.get("addressLine1"), "addressLine2": a.get("addressLine2"),
         "addressLine3": a.get("addressLine3"), "municipal": a.get("municipalName"), "state": a.get("stateName"),
         "city": a.get("cityName"), "isDefaultAddress": n == 0, "latitude": a.get("latitude"), "longitude": a.get("longitude"),
         "customInfo": [{"name": name, "value": a[key]} for name, key in codes if a.get(key)]}
        for n, a in enumerate(addresses_of(customer, request))]}


@route("POST", "/customers/v1/{customerId}/addresses")
def address_add(request):
    customer, failure = _owner(request, request.params["customerId"])
    if failure:
        return failure
    address = address_from(request.body, "ADDR-" + secrets.token_hex(4))
    if not address.get("addressLine1"):
        return error(400, "INVALID_ADDRESS", "La dirección es obligatoria")
    customer["addresses"].append(address)
    return addresses_answer(customer, request)


@route("PUT", "/customers/v1/{customerId}/addresses/{addressId}")
def address_edit(request):
    customer, failure = _owner(request, request.params["customerId"])
    if failure:
        return failure
    index = next((i for i, a in enumerate(customer["addresses"]) if a["id"] == request.params["addressId"]), None)
    if index is None:
        return error(404, "ADDRESS_NOT_FOUND", "No such address")
    customer["addresses"][index] = address_from(request.body, request.params["addressId"])
    return addresses_answer(customer, request)


@route("DELETE", "/customers/v1/{customerId}/addresses/{addressId}")
def address_delete(request):
    customer, failure = _owner(request, request.params["customerId"])
    if failure:
        return failure
    kept = [a for a in customer["addresses"] if a["id"] != request.params["addressId"]]
    if len(kept) == len(customer["addresses"]):
        return error(404, "ADDRESS_NOT_FOUND", "No such address")
    customer["addresses"] = kept
    return {"addresses": addresses_of(customer, request)}


# ---- cards (payment-hub's saved cards of the account; the card number is typed into the capture page)

PROVIDERS = {"CREDIT": "fpayExtCC", "DEBIT": "fpayExtDebit", "CMR": "fpayCMR"}
CAPTURES = {}  # capture intent id -> {"customerId", "card" once typed}


@route("GET", "/payment-hub/v2/payment-methods")
def cards(request):
    customer, failure = _owner(request, None)
    if failure:
        return failure
    answer = {name: {"cards": [], "customerId": customer["customerId"]} for name in PROVIDERS.values()}
    for card in customer["cards"]:
        item = dict(card, number="************" + card["last4Digits"], catalystPaymentMethodId=card["id"])
        answer[PROVIDERS.get(card["type"], "fpayExtCC")]["cards"].append(item)
    return answer


@route("POST", "/payment-hub/v2/obtain-capture-intention")
def capture_intention(request):
    customer, failure = _owner(request, None)
    if failure:
        return failure
    intent = "CAPTURE-" + secrets.token_hex(6)
    CAPTURES[intent] = {"customerId": customer["customerId"], "holder": (request.body.get("cardHolder") or {})}
    return {"id": intent, "state": "CREATED", "invoiceNumber": intent,
            "link": "http://%s/payment-hub/v2/capture/%s" % (request.header("Host"), intent), "accessToken": secrets.token_hex(8)}


def luhn(number):
    digits = [int(d) for d in number][::-1]
    return len(digits) >= 12 and sum(d if i % 2 == 0 else (d * 2 - 9 if d > 4 else d * 2) for i, d in enumerate(digits)) % 10 == 0


@route("GET", "/payment-hub/v2/capture/{intent}")
def capture_page(request):
    """The page that the app shows for typing the card (in place of the payment provider's)."""
    if request.params["intent"] not in CAPTURES:
        return error(404, "CAPTURE_NOT_FOUND", "No such capture")
    return ('<html><body><form method="post"><label>N&uacute;mero de tarjeta <input name="number" inputmode="numeric">'
            '</label><button type="submit">Guardar</button></form></body></html>')


@route("POST", "/payment-hub/v2/capture/{intent}")
def capture(request):
    """The capture page's form: the card number typed by the customer, checked and kept for the intent."""
    intent = CAPTURES.get(request.params["intent"])
    number = "".join(ch for ch in str(request.body.get("number") or "") if ch.isdigit())
    if intent is None:
        return error(404, "CAPTURE_NOT_FOUND", "No such capture")
    if not luhn(number):
        return error(400, "INVALID_CARD", "Número de tarjeta no válido")
    brand = "VISA" if number[0] == "4" else "MASTERCARD" if number[0] == "5" else "AMEX" if number[:2] in ("34", "37") else "OTHER"
    intent["card"] = {"bin": number[:6], "last4Digits": number[-4:], "brand": brand}
    return {"state": "CAPTURED"}


@route("POST", "/payment-hub/v2/cards")
def card_add(request):
    customer, failure = _owner(request, None)
    if failure:
        return failure
    intent = CAPTURES.get(request.body.get("catalystCaptureIntentId") or "")
    if intent is None or intent["customerId"] != customer["customerId"] or "card" not in intent:
        return error(400, "CAPTURE_NOT_COMPLETED", "La tarjeta no fue capturada")
    card_type = (request.body.get("cardType") or "CREDIT").upper()
    if request.body.get("restrictMultipleSave") and any(c["last4Digits"] == intent["card"]["last4Digits"] and c["bin"] == intent["card"]["bin"] for c in customer["cards"]):
        return error(409, "DUPLICATE_CARD", "La tarjeta ya está guardada")
    if request.body.get("default", True):
        for card in customer["cards"]:
            card["default"] = False
    customer["cards"].append(dict(intent["card"], id="CARD-" + secrets.token_hex(4), type=card_type,
                                  default=bool(request.body.get("default", True))))
    del CAPTURES[request.body["catalystCaptureIntentId"]]
    return cards(request)


@route("DELETE", "/payment-hub/v2/payment-methods/{cardId}")
def card_delete(request):
    customer, failure = _owner(request, None)
    if failure:
        return failure
    kept = [c for c in customer["cards"] if c["id"] != request.params["cardId"]]
    if len(kept) == len(customer["cards"]):
        return error(404, "CARD_NOT_FOUND", "No such card")
    customer["cards"] = kept
    return {"id": customer["customerId"], "email": customer["email"], "documentNumber": customer["documentNumber"],
            "documentType": customer["documentType"]}


@route("PATCH", "/payment-hub/v2/payment-methods/{cardId}/default")
def card_default(request):
    customer, failure = _owner(request, None)
    if failure:
        return failure
    if not any(c["id"] == request.params["cardId"] for c in customer["cards"]):
        return error(404, "CARD_NOT_FOUND", "No such card")
    for card in customer["cards"]:
        card["default"] = card["id"] == request.params["cardId"]
    return cards(request)


# ---- the customer itself: last, so that the paths above under customers/v1/ are matched first

@route("GET", "/customers/v1/{customerId}")
def customer_get(request):
    customer, failure = _owner(request, request.params["customerId"])
    return failure or customer_json(customer, request)


@route("PUT", "/customers/v1/{customerId}")
def customer_put(request):
    customer, failure = _owner(request, request.params["customerId"])
    if failure:
        return failure
    body = request.body
    for field, key in (("firstName", "firstName"), ("gender", "gender"), ("documentType", "documentType"),
                       ("documentNumber", "documentNumber"), ("dateOfBirth", "dateOfBirth")):
        if body.get(field):
            customer[key] = body[field]
    if body.get("lastName"):
        names = body["lastName"].split(" ", 1)
        customer.update(lastName1=names[0], lastName2=names[1] if len(names) > 1 else "")
    return customer_json(customer, request)


@route("DELETE", "/customers/v1/{customerId}")
def customer_delete(request):
    """Account deletion: the password confirms it (when it is readable); the sessions end."""
    customer, failure = _owner(request, request.params["customerId"])
    if failure:
        return failure
    password = reveal(request.body.get("password"))
    if password is not None and password != customer["password"]:
        return error(400, "INVALID_PASSWORD", "La contraseña no es correcta")
    del CUSTOMERS[customer["customerId"]]
    for session_id in [s for s, v in SESSIONS.items() if v["customerId"] == customer["customerId"]]:
        REFRESH.pop(SESSIONS.pop(session_id)["refreshToken"], None)
    return {"id": customer["customerId"], "message": "DELETED"}
