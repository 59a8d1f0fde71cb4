"""Small stand-in for the app's remote server (which cannot be had here).

Serves the limit and feedback endpoints on 127.0.0.1 (port 8765, or the
first command-line argument). Run: /usr/bin/python3 stubs/limit_server.py
"""
import html
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

import sympy as S
from sympy.parsing.sympy_parser import (convert_xor, parse_expr,
                                        implicit_multiplication_application,
                                        standard_transformations)

TRANSFORMS = standard_transformations + (convert_xor, implicit_multiplication_application)
LETTERS = 'abcetuvwxyz'

# Names the keypad writes, mapped to sympy.
NAMES = {c: S.Symbol(c) for c in LETTERS}
NAMES.update(e=S.E, pi=S.pi, oo=S.oo, theta=S.Symbol('theta'),
             sqrt=S.sqrt, abs=S.Abs, fourthroot=lambda a: S.root(a, 4),
             cbrt=lambda a: S.sign(a) * S.Abs(a) ** S.Rational(1, 3),  # real cube root
             ln=S.log, log=lambda a, b=None: S.log(a) if b is None else S.log(b, a),
             sin=S.sin, cos=S.cos, tan=S.tan, sec=S.sec, cosec=S.csc, csc=S.csc, cot=S.cot,
             arcsin=S.asin, arccos=S.acos, arctan=S.atan, arcsec=S.asec,
             arccosec=S.acsc, arccsc=S.acsc, arccot=S.acot,
             sinh=S.sinh, cosh=S.cosh, tanh=S.tanh, sech=S.sech, cosech=S.csch,
             csch=S.csch, coth=S.coth, arcsinh=S.asinh, arccosh=S.acosh,
             arctanh=S.atanh, arcsech=S.asech, arccosech=S.acsch, arccsch=S.acsch,
             arccoth=S.acoth)


def parse(text):
    """Read keypad text as a sympy expression; raises ValueError if unreadable."""
    s = text.strip()
    if not s:
        raise ValueError('empty input')
    for a, b in (('[', '('), (']', ')'), ('{', '('), ('}', ')'), ('π', ' pi '),
                 ('∞', ' oo '), ('θ', ' theta '), ('∛', ' cbrt '), ('∜', ' fourthroot ')):
        s = s.replace(a, b)
    # Only known names or runs of single-letter symbols (parse_expr evaluates Python).
    words = re.findall(r'[A-Za-z]+', s)
    if '_' in s or re.search(r'\.\s*[A-Za-z]', s) or any(
            w not in NAMES and w.strip(LETTERS) for w in words):
        raise ValueError('unknown name or symbol')
    try:
        return S.sympify(parse_expr(s, local_dict=dict(NAMES), transformations=TRANSFORMS))
    except Exception as ex:
        raise ValueError(str(ex) or type(ex).__name__)


def show(expr):
    s = str(expr).replace('**', '^')
    for a, b in (('oo', '∞'), ('pi', 'π'), ('E', 'e'), ('theta', 'θ')):
        s = re.sub(r'\b%s\b' % a, b, s)
    return s


def tidy(r):
    """Simplify a finite result (e.g. log(2)/log(8) -> 1/3), leave infinite ones."""
    return r if r.has(S.oo, -S.oo, S.zoo) else S.simplify(r)


def same(a, b):
    try:
        return a == b or S.simplify(a - b) == 0
    except Exception:
        return False


def limit_page(f):
    """Work out the limit and return the answer as HTML."""
    eq, wrt, side, point = (f.get(k, '') for k in ('equation', 'wrt', 'side', 'limit'))
    side = side.strip()
    arrow = {'-': '⁻', '+': '⁺'}.get(side, '')
    rows = [('Equation', eq), ('Variable', wrt), ('Approaches', point + arrow),
            ('Side', {'-': 'from below (-)', '+': 'from above (+)'}.get(side, 'both sides'))]
    try:
        expr, var, at = parse(eq), parse(wrt), parse(point)
        if not isinstance(var, S.Symbol):
            raise ValueError('the variable must be a single letter')
        rows.insert(1, ('Read as', show(expr)))
        if side in ('+', '-'):
            result = show(tidy(S.limit(expr, var, at, side)))
        elif at.is_infinite:
            result = show(tidy(S.limit(expr, var, at)))
        else:
            left, right = S.limit(expr, var, at, '-'), S.limit(expr, var, at, '+')
            if same(left, right):
                result = show(tidy(right))
            else:
                result = ('does not exist (from below: %s, from above: %s)'
                          % (show(left), show(right)))
        if 'AccumBounds' in result:
            result = 'does not exist (oscillates within %s)' % result
    except Exception as ex:
        result = 'cannot read or compute this: %s' % (ex or type(ex).__name__)
    body = ''.join('<tr><th>%s</th><td>%s</td></tr>' % (k, html.escape(v))
                   for k, v in rows)
    return ('<!DOCTYPE html><html><head><meta charset="utf-8">'
            '<meta name="viewport" content="width=device-width"><title>Limit</title>'
            '</head><body><table>%s</table><h3>Limit = %s</h3></body></html>'
            % (body, html.escape(result)))


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body, ctype='text/plain; charset=utf-8'):
        data = body.encode('utf-8')
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        size = int(self.headers.get('Content-Length') or 0)
        raw = self.rfile.read(size).decode('utf-8', 'replace')
        # parse_qs skips the empty piece after a trailing '&'.
        f = {k: v[0] for k, v in parse_qs(raw, keep_blank_values=True).items()}
        path = self.path.split('?')[0]
        if path == '/limit':
            self.reply(200, limit_page(f), 'text/html; charset=utf-8')
        elif path == '/feedback':
            print('FEEDBACK', {k: f.get(k, '') for k in
                               ('tool', 'feedback', 'msg', 'api', 'user_email')}, flush=True)
            self.reply(200, 'OK')
        else:
            self.reply(404, 'Not found')

    def do_GET(self):
        self.reply(404, 'Not found')


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    print('Serving on http://127.0.0.1:%d' % port, flush=True)
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
