#!/usr/bin/env bash
# Run by Maven at generate-test-resources (see pom.xml): makes the key pair of the remote-sites stand-in
# (RemoteSites.java) for every host name in stubs/hosts, and a trust store that holds its certificate. Both go to
# target/remotesites/; they are made again when stubs/hosts changes. The argument is the JDK's home.
set -euo pipefail
keytool=$1/bin/keytool
cd "$(dirname "$0")/../.."
out=target/remotesites
[ -f "$out/truststore.p12" ] && [ "$out/truststore.p12" -nt stubs/hosts ] && exit 0
rm -rf "$out"
mkdir -p "$out"
san=$(awk '!/^#/ { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' stubs/hosts)
"$keytool" -genkeypair -alias remotesites -keyalg RSA -keysize 2048 -validity 3650 -dname CN=remotesites \
  -ext "SAN=$san" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit
"$keytool" -exportcert -alias remotesites -keystore "$out/server.p12" -storepass changeit -file "$out/server.cer"
"$keytool" -importcert -noprompt -alias remotesites -file "$out/server.cer" -keystore "$out/truststore.p12" \
  -storetype PKCS12 -storepass changeit
