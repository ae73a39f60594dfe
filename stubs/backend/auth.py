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
from core import route

CUSTOMERS = {c["customerId"]: c for c in core.load("customers")["customers"]}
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
    session_id = value[7:].strip() if value.lower().startswith("bearer ") else value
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


@route("POST", "/v1/logout")
def logout(request):
    session_id = request.body.get("sessionId") or session_of(request)
    session = SESSIONS.get(session_id or "")
    if session is None or session["customerId"] != request.query.get("customer", session["customerId"]):
        return error(401, "UNAUTHORIZED", "No such session")
    REFRESH.pop(SESSIONS.pop(session_id)["refreshToken"], None)
    return 204, b""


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
