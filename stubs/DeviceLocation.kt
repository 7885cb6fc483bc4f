// Stand-in for the device's location service: the desktop has no position source, so this one
// reports a fixed position (latitude, longitude) for the map's "my location" marker.
package com.example.configuradorcameras

object DeviceLocation {
  fun current() = -23.5505 to -46.6333
}
