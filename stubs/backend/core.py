"""Stand-in for the store's server, which is not here: the routing and the in-memory state that the area modules
(every other .py file beside this one) share. Plain HTTP on this machine; answers only what the app's own Retrofit
interfaces ask, written from their request and response models."""
import json
import os
import re
import threading
import urllib.parse

DATA_DIR = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
ROUTES = []
LOCK = threading.RLock()


def load(name):
    """A seed file from data/, without its "_about" line (what the file stands in for)."""
    with open(os.path.join(DATA_DIR, name + ".json"), encoding="utf-8") as f:
        value = json.load(f)
    if isinstance(value, dict):
        value.pop("_about", None)
    return value


class Request:
    def __init__(self, method, raw_path, headers, body):
        parsed = urllib.parse.urlsplit(raw_path)
        self.method = method
        self.path = parsed.path
        self.raw_query = parsed.query  # as sent: a value's '+' stays apart from an encoded space
        self.query_all = urllib.parse.parse_qs(parsed.query, keep_blank_values=True)
        self.query = {k: v[-1] for k, v in self.query_all.items()}
        self.headers = headers
        self.raw = body
        self.params = {}
        text = body.decode("utf-8") if body else ""
        content_type = headers.get("Content-Type", "") or ""
        if "x-www-form-urlencoded" in content_type:
            self.body = {k: v[-1] for k, v in urllib.parse.parse_qs(text, keep_blank_values=True).items()}
        else:
            try:
                self.body = json.loads(text) if text else {}
            except ValueError:
                self.body = {}

    def header(self, name, default=None):
        return self.headers.get(name, default)


def route(method, pattern):
    """Registers a handler for METHOD and a path pattern; `{name}` matches one path segment, given in request.params.
    The pattern matches the end of the path, so a handler answers under any base path prefix."""
    regex = re.compile("(?:^|.*/)" + re.sub(r"\\\{(\w+)\\\}", r"(?P<\1>[^/]+)", re.escape(pattern.strip("/"))) + "/?$")

    def register(handler):
        ROUTES.append((method.upper(), regex, handler))
        return handler

    return register


def dispatch(request):
    """The handler's answer as (status, body); a handler returns a body, or (status, body)."""
    for method, regex, handler in ROUTES:
        match = regex.match(request.path)
        if match and method == request.method:
            request.params = match.groupdict()
            with LOCK:
                result = handler(request)
            return result if isinstance(result, tuple) else (200, result)
    return 404, {"error": "not_found", "message": "No such path: " + request.path}


def log(message):
    print("[backend] " + message, flush=True)
