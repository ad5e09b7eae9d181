"""Plain stand-in for an Asterisk PBX's manager interface, which no registry serves; it holds no calls.
Run: python3 stubs/asterisk.py PORT USERNAME SECRET"""
import hashlib
import secrets
import socketserver
import sys

PORT, USERNAME, SECRET = int(sys.argv[1]), sys.argv[2], sys.argv[3]


class ManagerSession(socketserver.StreamRequestHandler):

    def reply(self, action, response, **fields):
        lines = ["Response: " + response, "ActionID: " + action.get("actionid", "")]
        lines += ["%s: %s" % field for field in fields.items()]
        self.wfile.write(("\r\n".join(lines) + "\r\n\r\n").encode())

    def handle(self):
        self.wfile.write(b"Asterisk Call Manager/1.1\r\n")
        challenge, action = None, {}
        for raw in self.rfile:
            line = raw.decode().rstrip("\r\n")
            if line:
                key, _, value = line.partition(":")
                action[key.strip().lower()] = value.strip()
                continue
            name = action.get("action", "").lower()
            if name == "challenge":
                challenge = str(secrets.randbelow(10 ** 9))
                self.reply(action, "Success", Challenge=challenge)
            elif name == "login":
                if challenge and action.get("username") == USERNAME and \
                        action.get("key") == hashlib.md5((challenge + SECRET).encode()).hexdigest():
                    self.reply(action, "Success", Message="Authentication accepted")
                else:
                    self.reply(action, "Error", Message="Authentication failed")
            elif name == "ping":
                self.reply(action, "Success", Ping="Pong")
            elif name == "logoff":
                self.reply(action, "Goodbye", Message="Thanks for all the fish.")
                return
            elif name == "hangup":
                self.reply(action, "Error", Message="No such channel")
            elif action:
                self.reply(action, "Error", Message="Invalid/unknown command")
            action = {}


socketserver.ThreadingTCPServer.allow_reuse_address = True
socketserver.ThreadingTCPServer(("127.0.0.1", PORT), ManagerSession).serve_forever()
