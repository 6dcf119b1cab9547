page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
loadG
  rotate: false
  xy: 0, 0
  size: 854, 480
  orig: 854, 480
  offset: 0, 0
  index: -1
