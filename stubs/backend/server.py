"""Stand-in for the store's server, which is not here: starts it on this machine (plain HTTP).
python3 stubs/backend/server.py [--port N]   (0, the default, takes a free port)
Prints "LISTENING <port>" once it answers; the area modules beside it add their paths."""
import glob
import importlib
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import core  # noqa: E402


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self):
        length = int(self.headers.get("Content-Length") or 0)
        request = core.Request(self.command, self.path, self.headers, self.rfile.read(length) if length else b"")
        try:
            status, body = core.dispatch(request)
        except Exception as error:  # the app sees a server error, the log tells why
            core.log("error on %s %s: %r" % (self.command, self.path, error))
            status, body = 500, {"error": "server_error", "message": str(error)}
        data = body if isinstance(body, bytes) else body.encode("utf-8") if isinstance(body, str) else json.dumps(body).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "image/png" if isinstance(body, bytes) else
                         "text/html; charset=utf-8" if isinstance(body, str) else "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)
        core.log("%s %s -> %d" % (self.command, self.path, status))

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = handle_any

    def log_message(self, *args):
        pass


def main():
    port = int(sys.argv[sys.argv.index("--port") + 1]) if "--port" in sys.argv else 0
    here = os.path.dirname(os.path.abspath(__file__))
    for path in sorted(glob.glob(os.path.join(here, "*.py"))):
        name = os.path.basename(path)[:-3]
        if name not in ("core", "server"):
            importlib.import_module(name)
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("LISTENING %d" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
