#!/usr/bin/env python3
# Stand-in for the two servers the courier app talks to, the auth portal and the fleet server,
# which can't be had here. One process serves both on one port. data.json (riders, stores, tasks)
# is only read; all state (sessions, task steps, passwords, photos) lives in memory.
#
# Start:  python3 stubs/server/fleet_stub.py --port 8080 [--host 127.0.0.1] [--data path] [--verbose]
# It prints "listening on http://HOST:PORT/" once it accepts requests.
# Standard library only (Python 3.11).
import argparse
import copy
import json
import os
import re
import secrets
import threading
import time
import traceback
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

REQUESTED, CONFIRMED, PICKING_UP, IN_TRANSIT, COMPLETED, CANCELED = 1, 9, 7, 2, 3, 4
STATUS_TEXT = {1: "Requested", 9: "Confirmed", 7: "Picking Up", 2: "In Transit", 3: "Completed", 4: "Canceled"}
ASSIGNED = 2
# action -> (status it must be in, status it moves to, wording for the 409 message)
STEPS = {"confirm": (REQUESTED, CONFIRMED, "confirmed"), "pickup": (CONFIRMED, PICKING_UP, "picked up"),
         "in-transit": (PICKING_UP, IN_TRANSIT, "put in transit"), "complete": (IN_TRANSIT, COMPLETED, "completed")}
TASK_KEYS = ("id", "number", "status", "driver_status", "recipient_address", "recipient_lat", "recipient_long",
             "recipient_name", "recipient_notes", "recipient_phone", "received_by", "cash_received")
ORDER_KEYS = ("id", "number", "payment_method", "grand_total", "item_count", "items", "scheduled_pickup_time",
              "requested_arrival_time", "expected_tender_amount", "change", "notes")
META_KEYS = ("assigned_at", "completed_at", "created_at", "rider_request_time")


class ApiError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code = code


class State:
    def __init__(self, data):
        self.token = data["fleet_token"]
        self.portal = data["portal"]
        self.riders = copy.deepcopy(data["riders"])
        self.stores = {s["id"]: s for s in data["stores"]}
        self.tasks = {t["id"]: copy.deepcopy(t) for t in data["tasks"]}
        self.sessions = {}   # session key -> rider
        self.photos = {}     # proof id -> (content type, bytes)
        self.next_proof = 1 + max([p["id"] for t in self.tasks.values() for p in t.get("proofs_of_delivery", [])],
                                  default=0)
        self.lock = threading.Lock()


def user_json(r, session_key=None):
    u = {k: r[k] for k in ("id", "name", "email", "mobile_number")}
    if session_key:
        u["session_key"] = session_key
    u["rider"] = dict(r["rider"])
    u["fcm_key"] = r.get("fcm_key") or ""
    u["rider_app_settings"] = {"show_order_value": bool(r.get("show_order_value"))}
    return u


def parse_multipart(body, boundary):
    """Returns {name: (content type or None, bytes)} for the parts of a multipart/form-data body."""
    parts = {}
    for chunk in body.split(b"--" + boundary)[1:]:
        if chunk.startswith(b"--"):
            break
        head, sep, data = chunk.partition(b"\r\n\r\n")
        if not sep:
            continue
        headers = {}
        for line in head.decode("utf-8", "replace").split("\r\n"):
            key, colon, value = line.partition(":")
            if colon:
                headers[key.strip().lower()] = value.strip()
        name = re.search(r'(?:^|;)\s*name="([^"]*)"', headers.get("content-disposition", ""))
        if name:
            parts[name[1]] = (headers.get("content-type"), data[:-2] if data.endswith(b"\r\n") else data)
    return parts


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "FleetStub/1.0"

    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def log_message(self, fmt, *args):
        if self.server.verbose:
            super().log_message(fmt, *args)

    # --- plumbing -------------------------------------------------------------------------------
    def dispatch(self, method):
        self.state = self.server.state
        try:
            try:
                self.body = self.read_body()
            except ValueError:
                raise ApiError(400, "Unreadable request body")
            path = self.path.split("?", 1)[0].rstrip("/") or "/"
            allowed = None
            for verb, pattern, fn in ROUTES:
                m = re.fullmatch(pattern, path)
                if m and verb == method:
                    with self.state.lock:
                        result = fn(self, m)
                    break
                allowed = allowed or (verb if m else None)
            else:
                raise ApiError(405, f"Use {allowed} for {path}") if allowed else ApiError(404, f"No such path: {path}")
            if isinstance(result, tuple):
                self.send(200, *result)
            else:
                self.send_json(200, result)
        except ApiError as e:
            self.send_json(e.code, {"error_message": str(e)})
        except Exception:
            traceback.print_exc()
            self.send_json(500, {"error_message": "Internal stub error"})

    def read_body(self):
        if "chunked" in self.headers.get("Transfer-Encoding", "").lower():
            data = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip(), 16)
                if size == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    return data
                data += self.rfile.read(size)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def send(self, code, content_type, payload):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def send_json(self, code, obj):
        self.send(code, "application/json; charset=utf-8", json.dumps(obj).encode())

    def json(self):
        if not self.body.strip():
            return {}
        try:
            data = json.loads(self.body)
        except (ValueError, UnicodeDecodeError):
            raise ApiError(400, "Request body is not valid JSON")
        if not isinstance(data, dict):
            raise ApiError(400, "Request body must be a JSON object")
        return data

    def strings(self, data, *keys):
        values = [data.get(k) for k in keys]
        if not all(isinstance(v, str) for v in values):
            raise ApiError(400, " and ".join(keys) + " are required" if len(keys) > 1 else f"{keys[0]} is required")
        return values

    def base_url(self):
        host = self.headers.get("Host") or "%s:%d" % self.server.server_address[:2]
        return f"http://{host}/"

    def find_rider(self, email=None, mobile=None):
        for r in self.state.riders:
            if (email and r["email"].lower() == email.strip().lower()) or (mobile and r["mobile_number"] == mobile.strip()):
                return r
        return None

    def require_token(self):
        if self.headers.get("Authorization") != f"token {self.state.token}":
            raise ApiError(401, "Invalid or missing fleet token")

    def require_session(self):
        m = re.fullmatch(r"session (\S+)", self.headers.get("Authorization") or "")
        rider = self.state.sessions.get(m[1]) if m else None
        if rider is None:
            raise ApiError(401, "Your session has expired, please log in again")
        self.session_key = m[1]
        return rider

    def visible(self, t, r):
        return t.get("rider_id") == r["rider"]["id"] or (t["status"] == REQUESTED and t.get("rider_id") is None)

    def find_task(self, task_id, r):
        t = self.state.tasks.get(int(task_id))
        if t is None or not self.visible(t, r):
            raise ApiError(404, f"Delivery task {task_id} not found")
        return t

    def task_json(self, t, full):
        j = {k: t.get(k) for k in TASK_KEYS}
        j["metadata"] = {k: t["metadata"].get(k) for k in META_KEYS}
        order = dict(t["order"], item_count=sum(i["quantity"] for i in t["order"].get("items", [])))
        j["order"] = {k: order.get(k) for k in ORDER_KEYS if full or k != "items"}
        j["store"] = self.state.stores[t["store_id"]]
        if full:
            j["proofs_of_delivery"] = list(t.get("proofs_of_delivery", []))
        return j

    # --- auth portal ----------------------------------------------------------------------------
    def settings(self, m):
        b = self.json()
        email, mobile = b.get("email"), b.get("mobile_number")
        if not isinstance(email, str) and not isinstance(mobile, str):
            raise ApiError(400, "email or mobile_number is required")
        if self.find_rider(email if isinstance(email, str) else None, mobile if isinstance(mobile, str) else None) is None:
            raise ApiError(404, "No employee found with that e-mail or mobile number")
        return dict(self.state.portal, fleet_base_url=self.base_url(), fleet_token=self.state.token)

    # --- fleet: token-authorized ----------------------------------------------------------------
    def login(self, m):
        self.require_token()
        identifier, password = self.strings(self.json(), "identifier", "password")
        r = self.find_rider(identifier, identifier)
        if r is None:
            raise ApiError(404, "No rider found with that identifier")
        if r["password"] != password:
            raise ApiError(401, "Invalid identifier or password")
        key = secrets.token_hex(20)
        self.state.sessions[key] = r
        return user_json(r, key)

    def forgot_password(self, m):
        self.require_token()
        (email,) = self.strings(self.json(), "email")
        if self.find_rider(email=email) is None:
            raise ApiError(404, "No rider found with that e-mail")
        return {}

    # --- fleet: session-authorized --------------------------------------------------------------
    def logout(self, m):
        self.require_session()
        del self.state.sessions[self.session_key]
        return {}

    def sync(self, m):
        r = self.require_session()
        (r["fcm_key"],) = self.strings(self.json(), "fcm_key")
        return user_json(r)

    def change_password(self, m):
        r = self.require_session()
        current, new, confirm = self.strings(self.json(), "current_password", "new_password", "confirm_password")
        if current != r["password"]:
            raise ApiError(400, "Current password is incorrect")
        if new != confirm:
            raise ApiError(400, "New password and confirm password do not match")
        r["password"] = new
        return {}

    def task_index(self, m):
        r = self.require_session()
        return {"delivery_tasks": [self.task_json(t, False) for _, t in sorted(self.state.tasks.items())
                                   if self.visible(t, r)]}

    def task_details(self, m):
        r = self.require_session()
        return {"delivery_task": self.task_json(self.find_task(m[1], r), True)}

    def task_step(self, m):
        r = self.require_session()
        t, action, now = self.find_task(m[1], r), m[2], int(time.time())
        status = t["status"]
        if action == "cancel":
            if t.get("rider_id") != r["rider"]["id"]:
                raise ApiError(409, f"Delivery task {t['id']} is not assigned to you")
            if status in (COMPLETED, CANCELED):
                raise ApiError(409, f"Delivery task {t['id']} can't be canceled while {STATUS_TEXT[status]}")
            t["status"] = CANCELED
            return {}
        need, new, verb = STEPS[action]
        if status != need:
            raise ApiError(409, f"Delivery task {t['id']} can't be {verb} while {STATUS_TEXT.get(status, status)}")
        if action == "complete":
            b = self.json()
            received_by, cash = b.get("received_by"), b.get("cash_received")
            if not isinstance(received_by, str) or not received_by.strip():
                raise ApiError(400, "received_by is required")
            if cash is not None and (isinstance(cash, bool) or not isinstance(cash, (int, float))):
                raise ApiError(400, "cash_received must be a number")
            t.update(received_by=received_by, cash_received=cash)
            t["metadata"]["completed_at"] = now
        if action == "confirm":
            t.update(rider_id=r["rider"]["id"], driver_status=ASSIGNED)
            t["metadata"]["assigned_at"] = now
        t["status"] = new
        return {}

    def add_proof(self, m):
        r = self.require_session()
        t = self.find_task(m[1], r)
        if t.get("rider_id") != r["rider"]["id"]:
            raise ApiError(409, f"Delivery task {t['id']} is not assigned to you")
        b = re.search(r'boundary=(?:"([^"]+)"|([^;\s]+))', self.headers.get("Content-Type", ""), re.I)
        if not self.headers.get("Content-Type", "").lower().startswith("multipart/form-data") or not b:
            raise ApiError(400, "Expected a multipart/form-data body")
        photo = parse_multipart(self.body, (b[1] or b[2]).encode()).get("photo")
        if photo is None or not photo[1]:
            raise ApiError(400, "A file part named photo is required")
        ctype = photo[0]
        # The app labels its JPEG part "multipart/form-data"; serve such parts as image/jpeg.
        if not ctype or ctype.lower().startswith("multipart/"):
            ctype = "image/jpeg"
        pid, self.state.next_proof = self.state.next_proof, self.state.next_proof + 1
        self.state.photos[pid] = (ctype, photo[1])
        proof = {"id": pid, "thumbnail_url": f"{self.base_url()}photos/{pid}"}
        t.setdefault("proofs_of_delivery", []).append(proof)
        return {"proof_of_delivery": dict(proof)}

    def photo(self, m):
        if int(m[1]) not in self.state.photos:
            raise ApiError(404, f"Photo {m[1]} not found")
        return self.state.photos[int(m[1])]


ROUTES = [
    ("POST", r"/api/settings", Handler.settings),
    ("POST", r"/api/riders/auth/login", Handler.login),
    ("POST", r"/api/riders/auth/forgot-password", Handler.forgot_password),
    ("POST", r"/api/riders/auth/logout", Handler.logout),
    ("POST", r"/api/riders/auth/sync", Handler.sync),
    ("POST", r"/api/riders/auth/change-password", Handler.change_password),
    ("GET", r"/api/riders/delivery-tasks/index", Handler.task_index),
    ("GET", r"/api/riders/delivery-tasks/(\d+)", Handler.task_details),
    ("POST", r"/api/riders/delivery-tasks/(\d+)/(confirm|pickup|in-transit|complete|cancel)", Handler.task_step),
    ("POST", r"/api/riders/delivery-tasks/(\d+)/add-proof", Handler.add_proof),
    ("GET", r"/photos/(\d+)", Handler.photo),
]


def main():
    ap = argparse.ArgumentParser(description="Stand-in auth portal and fleet server for the courier app")
    ap.add_argument("--port", type=int, required=True)
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    ap.add_argument("--verbose", action="store_true", help="log every request on stderr")
    args = ap.parse_args()
    with open(args.data, encoding="utf-8") as f:
        data = json.load(f)
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads = True
    server.state, server.verbose = State(data), args.verbose
    print(f"listening on http://{args.host}:{server.server_port}/", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
