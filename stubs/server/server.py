#!/usr/bin/env python3
"""Stand-in for the app's server, written from the client's calls (src/main/java/service/ApiService.kt).

Python 3 standard library only. State lives in memory; the data file (data.json next to this
file unless --data names another) is the start state. It answers the calls ApiService makes under
/v1 and /v2, plus its own admin calls:
  GET  /admin/state   all state as JSON
  POST /admin/state   merge a JSON object into the state (objects merge key by key, others replace)

    python3 stubs/server/server.py [--port 8080] [--data FILE] [--host localhost]
"""
import argparse
import datetime
import hashlib
import json
import os
import re
import secrets
import threading
import time
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
STATE = {}
LOCK = threading.Lock()


class Reply(Exception):
    """Ends a call with a status and an optional JSON body."""

    def __init__(self, status, body=None):
        super().__init__(status)
        self.status, self.body = status, body


def merge(into, new):
    for key, value in new.items():
        if isinstance(value, dict) and isinstance(into.get(key), dict):
            merge(into[key], value)
        else:
            into[key] = value


def now():
    return datetime.datetime.now(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")


def next_id(table):
    return max([int(k) for k in table] + [0]) + 1


# ---- tokens -------------------------------------------------------------------------------------

def grant(account_id, client_id):
    """Hands out a token pair; the access token lasts the data's token_lifetime seconds, the refresh
    token until it is used. account_id is None for a client token."""
    access, refresh = secrets.token_hex(16), secrets.token_hex(16)
    STATE["tokens"][access] = account_id
    STATE["token_expiry"][access] = time.time() + STATE["token_lifetime"]
    STATE["refresh_tokens"][refresh] = {"account": account_id, "client": client_id}
    return {"access_token": access, "refresh_token": refresh, "expires_in": STATE["token_lifetime"]}


def check_client(form):
    if STATE["clients"].get(form.get("client_id")) != form.get("client_secret") or not form.get("client_id"):
        raise Reply(401, {"error": "invalid_client"})


def account_by_email(email):
    return next((a for a in STATE["accounts"].values() if a["email"].lower() == (email or "").lower()), None)


def token_grant(form):
    check_client(form)
    kind = form.get("grant_type")
    if kind == "client_credentials":
        return grant(None, form["client_id"])
    if kind == "password":
        account = account_by_email(form.get("username"))
        if account is None or account["password"] != form.get("password"):
            raise Reply(401, {"error": "invalid_grant"})
        return grant(account["id"], form["client_id"])
    if kind == "refresh_token":
        old = STATE["refresh_tokens"].pop(form.get("refresh_token", ""), None)
        if old is None:
            raise Reply(401, {"error": "invalid_grant"})
        return grant(old["account"], form["client_id"])
    raise Reply(400, {"error": "unsupported_grant_type"})


def external_token_grant(form):
    """Authorization-code grant: the code is one this server issued (oauth2/authorization-code)."""
    check_client(form)
    if form.get("grant_type") != "authorization_code":
        raise Reply(400, {"error": "unsupported_grant_type"})
    if form.get("username") and account_by_email(form["username"]) is None:
        raise Reply(404, {"error": "unknown_user"})
    code = STATE.setdefault("auth_codes", {}).pop(form.get("code", ""), None)
    if code is None:
        raise Reply(401, {"error": "invalid_grant"})
    return grant(code["account"], form["client_id"])


# ---- lookups ------------------------------------------------------------------------------------

def caller(headers, need_account=True):
    """The account id the bearer token was granted to (None for a client token)."""
    auth = headers.get("Authorization", "")
    token = auth[7:] if auth.startswith("Bearer ") else None
    if token is None or token not in STATE["tokens"] or STATE["token_expiry"].get(token, 0) < time.time():
        raise Reply(401, {"error": "invalid_token"})
    account_id = STATE["tokens"][token]
    if need_account and account_id is None:
        raise Reply(403, {"error": "no_account"})
    return account_id


def own_account(key, me):
    """The account a path names by id or uid; it must be the caller's own."""
    account = STATE["accounts"].get(key) or next(
        (a for a in STATE["accounts"].values() if a["uid"] == key), None)
    if account is None:
        raise Reply(404, {"error": "no_account"})
    if account["id"] != me:
        raise Reply(403, {"error": "not_your_account"})
    return account


def own_device(account, uid):
    device = STATE["devices"].get(uid)
    if device is None or device["account"] != account["id"]:
        raise Reply(404, {"error": "no_device"})
    return device


def limit(account, name):
    return account.get("max_" + name, STATE["limits"][name])


def account_me(a):
    return {"id": a["id"], "master_account_id": a["id"], "uid": a["uid"], "master_account_uid": a["uid"],
            "created": a["created"], "email": a["email"], "name": a.get("name"), "surname": a.get("surname"),
            "locale": a.get("locale"), "timezone": a.get("timezone"), "token_key": a["token_key"]}


def device_out(d):
    return {"id": d["id"], "uid": d["uid"], "name": d["name"]}


def profile_out(p):
    return {"id": p["id"], "name": p["name"], "picture": p.get("picture", "")}


def device_rules(device):
    """The V2 rules document; its timestamp changes whenever anything else in it changes."""
    users, rules = {}, {}
    rule_set = STATE["rules"].get(device["uid"], STATE["rules"].get("default", {}))
    for user_uid, profile_id in device.get("profiles", {}).items():
        profile = STATE["profiles"].get(str(profile_id), {})
        users[user_uid] = {"name": "user", "rules": str(profile_id), "profile_id": profile_id,
                           "profile_name": profile.get("name", ""),
                           "status": {"panic_button": {"status": device.get("panic_mode", False)}}}
        rules[str(profile_id)] = rule_set
    body = {"uid": device["uid"], "users": users, "rules": rules}
    digest = hashlib.sha1(json.dumps(body, sort_keys=True).encode()).hexdigest()
    if device.get("rules_digest") != digest:
        device["rules_digest"] = digest
        device["rules_timestamp"] = str(max(int(time.time() * 1000), int(device.get("rules_timestamp", 0)) + 1))
    body["timestamp"] = device["rules_timestamp"]
    return body


def store(device, name, value):
    """Keeps what the device posted: lists of events are added one by one, other bodies whole."""
    items = device.setdefault(name, [])
    if isinstance(value, list):
        items.extend(value)
    else:
        items.append(value)


# ---- calls --------------------------------------------------------------------------------------

A = r"accounts/(?P<acc>[^/]+)"
D = A + r"/devices/(?P<dev>[^/]+)"
U = D + r"/users/(?P<user>[^/]+)"
ROUTES = []


def route(method, version, pattern):
    def add(fn):
        ROUTES.append((method, version, re.compile("^" + pattern + "$"), fn))
        return fn
    return add


@route("POST", "v1", r"oauth2/token")
def post_token(c):
    return 200, token_grant(c.form)


@route("POST", "v1", r"oauth2/(?P<provider>[^/]+)/token")
def post_external_token(c):
    return 200, external_token_grant(c.form)


@route("POST", "v1", r"accounts")
def post_account(c):
    caller(c.headers, need_account=False)
    body = c.json
    if not body.get("email") or not body.get("password"):
        raise Reply(400, {"error": "email_and_password_needed"})
    if account_by_email(body["email"]):
        raise Reply(409, {"error": "email_exists"})
    new_id = next_id(STATE["accounts"])
    account = {"id": new_id, "uid": "acc-" + secrets.token_hex(6), "email": body["email"],
               "password": body["password"], "name": body.get("name"), "surname": body.get("surname"),
               "locale": body.get("locale"), "timezone": body.get("timezone"), "license": body.get("license"),
               "details": body.get("details"), "created": now(),
               "token_key": {"init_vector": secrets.token_hex(16), "key": secrets.token_hex(16)},
               "safe_networks": {"enabled": False, "networks": []}}
    STATE["accounts"][str(new_id)] = account
    return 201, account_me(account)


@route("GET", "v1", r"accounts/me")
def get_me(c):
    return 200, account_me(STATE["accounts"][str(caller(c.headers))])


@route("POST", "v1", r"accounts/me/sso")
def post_sso(c):
    token = secrets.token_hex(16)
    STATE.setdefault("sso_tokens", {})[token] = caller(c.headers)
    return 200, {"token": token}


@route("POST", "v1", r"oauth2/authorization-code")
def post_authorization_code(c):
    me = caller(c.headers)
    body = c.json
    if STATE["parent_apps"].get(body.get("client_id")) != body.get("redirect_uri") or not body.get("client_id"):
        raise Reply(400, {"error": "invalid_client"})
    code = secrets.token_hex(12)
    STATE.setdefault("auth_codes", {})[code] = {"account": me, "client_id": body["client_id"]}
    return 200, {"code": code}


@route("GET", "v1", A + r"/devices")
def get_devices(c):
    account = c.account()
    return 200, [device_out(d) for d in STATE["devices"].values() if d["account"] == account["id"]]


@route("POST", "v1", A + r"/devices")
def post_device(c):
    account, body = c.account(), c.json
    mine = [d for d in STATE["devices"].values() if d["account"] == account["id"]]
    if any(d["name"] == body.get("name") for d in mine):
        raise Reply(409, {"error": "device_exists"})
    if len(mine) >= limit(account, "devices"):
        raise Reply(402, {"error": "device_limit"})
    all_ids = [d["id"] for d in STATE["devices"].values()]
    device = {"id": max(all_ids + [0]) + 1, "uid": "dev-" + secrets.token_hex(8), "account": account["id"],
              "name": body.get("name", ""), "platform": body.get("platform"), "type": body.get("type"),
              "timezone": body.get("timezone"), "version": body.get("version"), "users": body.get("users") or [],
              "profiles": {}, "settings": {"lock_zenroza_configuration": False, "lock_android_settings": False,
                                           "modified": None}}
    STATE["devices"][device["uid"]] = device
    return 201, device_out(device)


@route("GET", "v1", D)
def get_device(c):
    return 200, device_out(c.device())


@route("DELETE", "v1", D)
def delete_device(c):
    del STATE["devices"][c.device()["uid"]]
    return 204, None


@route("GET", "v1", D + r"/profiles")
def get_device_profiles(c):
    device = c.device()
    return 200, [{"user_uid": int(user), "profile": profile_out(STATE["profiles"][str(pid)])}
                 for user, pid in device["profiles"].items() if str(pid) in STATE["profiles"]]


@route("GET", "v1", A + r"/profiles")
def get_profiles(c):
    account = c.account()
    return 200, [profile_out(p) for p in STATE["profiles"].values() if p["account"] == account["id"]]


@route("POST", "v1", A + r"/profiles")
def post_profile(c):
    account, body = c.account(), c.json
    if not body.get("name"):
        raise Reply(400, {"error": "name_needed"})
    mine = [p for p in STATE["profiles"].values() if p["account"] == account["id"]]
    if any(p["name"].lower() == body["name"].lower() for p in mine):
        raise Reply(409, {"error": "name_exists"})
    if len(mine) >= limit(account, "profiles"):
        raise Reply(402, {"error": "profile_limit"})
    new_id = next_id(STATE["profiles"])
    profile = {"id": new_id, "account": account["id"], "name": body["name"], "gender": body.get("gender"),
               "picture": body.get("picture") or "", "birth_date": body.get("birth_date")}
    STATE["profiles"][str(new_id)] = profile
    return 201, {"id": new_id, "name": profile["name"]}


@route("POST", "v1", A + r"/profiles/(?P<pid>[^/]+)/devices")
def post_profile_devices(c):
    account, body = c.account(), c.json
    profile = STATE["profiles"].get(c.args["pid"])
    if profile is None or profile["account"] != account["id"]:
        raise Reply(404, {"error": "no_profile"})
    device = own_device(account, body.get("mid", ""))
    device["profiles"][str(body.get("user_uid") or "1")] = profile["id"]
    linked = [d for d in STATE["devices"].values() if profile["id"] in d["profiles"].values()]
    return 200, [device_out(d) for d in linked]


@route("GET", "v1", D + r"/settings")
def get_settings(c):
    return 200, c.device()["settings"]


@route("PUT", "v1", D + r"/settings")
def put_settings(c):
    device, body = c.device(), c.json
    for key in ("lock_zenroza_configuration", "lock_android_settings"):
        if key in body:
            device["settings"][key] = bool(body[key])
    device["settings"]["modified"] = now()
    return 200, device["settings"]


@route("POST", "v1", U + r"/custom-values")
def post_custom_values(c):
    device, body = c.device(), c.json
    pairs = body.items() if isinstance(body, dict) else [(p.get("key"), p.get("value")) for p in body]
    values = device.setdefault("custom_values", {})
    values.update(pairs)
    return 200, [{"key": k, "value": v} for k, v in pairs]


@route("POST", "v1", D + r"/details")
def post_details(c):
    device, body = c.device(), c.json
    device["details"] = {k: body.get(k) for k in ("build_version", "model", "os_version")}
    return 200, device["details"]


@route("POST", "v1", U + r"/push")
def post_push(c):
    c.device()["push_token"] = c.json.get("token")
    return 204, None


@route("POST", "v1", D + r"/version")
def post_version(c):
    c.device()["app_version"] = c.json.get("version")
    return 204, None


@route("POST", "v1", D + r"/panic-mode")
def post_panic_mode(c):
    c.device()["panic_mode"] = bool(c.json.get("status"))
    return 204, None


@route("GET", "v1", r"download-app-blocking-whitelist")
def get_whitelist(c):
    caller(c.headers)
    names = STATE["whitelist"].get(c.query.get("tenant", ""), STATE["whitelist"].get("", []))
    return 200, [{"name": n} for n in names]


@route("GET", "v1", r"sites")
def get_site(c):
    caller(c.headers)
    host = c.query.get("host", "")
    return 200, STATE["sites"].get(host, {"ignored_site": False, "whitelisted": False, "blacklisted": False,
                                          "ssl_manually_inserted": False, "classification": {
                                              "hostname": host, "categories": [], "engine_categories": [],
                                              "manual_categories": [], "manual_only": False}})


@route("GET", "v2", D + r"/rules")
def get_rules(c):
    body = device_rules(c.device())
    if c.headers.get("DEVICE-POLICY-TIMESTAMP") == body["timestamp"]:
        return 304, None
    return 200, body


@route("GET", "v2", D + r"/safe-networks")
def get_safe_networks(c):
    c.device()
    settings = c.account().get("safe_networks", {})
    if not settings.get("enabled"):
        raise Reply(412, {"error": "safe_networks_off"})
    return 200, {"networks": settings.get("networks", [])}


def stored(name, key):
    def handler(c):
        store(c.device(), name, c.json.get(key, []) if key else c.json)
        return (200, {}) if name == "usage_reports" else (204, None)
    return handler


route("POST", "v2", U + r"/safe-network-events")(stored("safe_network_events", "safe_network_list"))
route("POST", "v2", U + r"/applications")(stored("applications", "applications_list"))
route("POST", "v2", U + r"/social-events")(stored("social_events", "social_event_list"))
route("POST", "v2", U + r"/social-metadata")(stored("social_metadata", "social_profile_list"))
route("POST", "v2", U + r"/usage")(stored("usage_reports", None))


@route("GET", "v2", A + r"/profiles/(?P<pid>[^/]+)/usages")
def get_usages(c):
    account = c.account()
    profile = STATE["profiles"].get(c.args["pid"])
    if profile is None or profile["account"] != account["id"]:
        raise Reply(404, {"error": "no_profile"})
    low, high = c.query.get("min_date", ""), c.query.get("max_date", "9999")
    items = [i for i in STATE["usages"].get(c.args["pid"], []) if low <= i.get("date", "") <= high]
    return 200, {"date": c.query.get("max_date", ""), "items": items}


# vpn: a safe network's probe URL on this machine, answered as the network the device is on
# ("network", which a run sets through POST /admin/state) answers it.
@route("GET", "probe", r"")
def get_probe(c):
    return 200, {"network": STATE.get("network", "")}


# ---- HTTP ---------------------------------------------------------------------------------------

class Call:
    """One request as the handlers see it."""

    def __init__(self, handler, args, raw):
        self.headers, self.args = handler.headers, args
        self.query = dict(urllib.parse.parse_qsl(urllib.parse.urlsplit(handler.path).query))
        kind = handler.headers.get("Content-Type", "")
        self.form = dict(urllib.parse.parse_qsl(raw.decode())) if "form-urlencoded" in kind else {}
        try:
            self.json = json.loads(raw) if raw and "json" in kind else {}
        except ValueError:
            raise Reply(400, {"error": "bad_json"})

    def account(self):
        return own_account(self.args["acc"], caller(self.headers))

    def device(self):
        return own_device(self.account(), self.args["dev"])


class Handler(BaseHTTPRequestHandler):
    def handle_call(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        path = urllib.parse.urlsplit(self.path).path.strip("/")
        try:
            with LOCK:
                status, body = self.dispatch(path, raw)
        except Reply as reply:
            status, body = reply.status, reply.body
        data = b"" if body is None else json.dumps(body).encode()
        self.send_response(status)
        if body is not None:
            self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def dispatch(self, path, raw):
        if path == "admin/state":
            if self.command == "POST":
                merge(STATE, json.loads(raw or b"{}"))
            return 200, STATE
        version, _, rest = path.partition("/")
        for method, route_version, pattern, fn in ROUTES:
            match = pattern.match(rest)
            if match and method == self.command and version == route_version:
                return fn(Call(self, match.groupdict(), raw))
        raise Reply(404, {"error": "no_such_call"})

    do_GET = do_POST = do_PUT = do_DELETE = handle_call

    def log_message(self, fmt, *args):
        print("%s %s" % (self.log_date_time_string(), fmt % args), flush=True)


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's server.")
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default=HERE + "/data.json")
    parser.add_argument("--host", default="localhost")
    options = parser.parse_args()
    with open(options.data) as f:
        STATE.update(json.load(f))
    for table in ("accounts", "profiles", "devices", "rules", "sites", "whitelist", "usages", "tokens",
                  "token_expiry", "refresh_tokens", "auth_codes", "sso_tokens", "clients", "parent_apps"):
        STATE.setdefault(table, {})
    STATE.setdefault("limits", {"devices": 5, "profiles": 4})
    STATE.setdefault("token_lifetime", 3600)
    server = ThreadingHTTPServer((options.host, options.port), Handler)
    print("stand-in server on port %d, data %s" % (options.port, options.data), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
